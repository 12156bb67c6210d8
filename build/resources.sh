#!/usr/bin/env bash
# Unpacks the AAR dependencies that Maven copied to target/aars, puts their classes on the class
# paths, and builds R and the resource package with aapt from the app's res and every AAR's res.
# Usage: bash build/resources.sh FRAMEWORK_RES_APK   (run from the project root)
set -euo pipefail
framework=$1
out=target
rm -rf "$out/aar"
mkdir -p "$out/aar" "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r"

res=(-S src/main/res)
packages=()
for scope in main test; do
    classes=$out/classes
    [ "$scope" = test ] && classes=$out/test-classes
    for aar in "$out/aars/$scope"/*.aar; do
        [ -e "$aar" ] || continue
        dir=$out/aar/$(basename "$aar" .aar)
        unzip -qo "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -x 'META-INF/*' -d "$classes"
        [ "$scope" = main ] || continue
        [ -d "$dir/res" ] && res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    done
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml "${res[@]}" -I "$framework" \
    -J "$out/generated-sources/r" --extra-packages "$extra" -F "$out/app.ap_"

# Robolectric finds the manifest and the resource package through this file.
cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/app.ap_
EOF
