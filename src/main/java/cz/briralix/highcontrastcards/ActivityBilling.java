package cz.briralix.highcontrastcards;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import cz.briralix.highcontrastcards.Billing.CheckProducts;
import cz.briralix.highcontrastcards.settings.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * Store screen for the in-app products. Each product has the same group of fields: whether its
 * details arrived from Play, whether a billing flow is open for it, its index in mSKUDetailsList,
 * and its localized price, title and description. The "all" pack counts as owning every other
 * product, both for button labels and for blocking a second purchase.
 */
public class ActivityBilling extends AppCompatActivity implements PurchasesUpdatedListener {
    private ActivityBilling mActivity = null;
    private BillingClient mBillingClient;
    private CheckProducts mCheckProducts;
    /**
     * Product IDs sent to the details query. The order here does not decide the indexes below,
     * because the response order does.
     */
    private List mSKUList = new ArrayList(); //SKUs:
    private List<SkuDetails> mSKUDetailsList;

    //Color cards:
    private boolean mColorCardsLoaded = false;
    /**
     * True from a successful launchBillingFlow until the next onPurchasesUpdated. While set, and
     * the product is not owned, the button shows the "processing" text instead of the price.
     */
    private boolean mColorCardsInProcess = false;
    /**
     * Index into mSKUDetailsList, or -1 while this product is missing from the last details
     * response. Click handlers do nothing at -1.
     */
    private int mColorCardsListID = -1;
    /**
     * Starts empty and is shown only once mColorCardsLoaded is true. Until then the label keeps
     * its layout text.
     */
    private String mColorCardsPrice = "";
    private String mColorCardsTitle;
    private String mColorCardsDescription;

    //Ocean card theme:
    private boolean mCardsOceanLoaded = false;
    private boolean mCardsOceanInProcess = false;
    private int mCardsOceanListID = -1;
    private String mCardsOceanPrice = "";
    private String mCardsOceanTitle;
    private String mCardsOceanDescription;

    //Africa card theme:
    private boolean mCardsAfricaLoaded = false;
    private boolean mCardsAfricaInProcess = false;
    private int mCardsAfricaListID = -1;
    private String mCardsAfricaPrice = "";
    private String mCardsAfricaTitle;
    private String mCardsAfricaDescription;

    //Fractal card theme:
    private boolean mCardsFractalLoaded = false;
    private boolean mCardsFractalInProcess = false;
    private int mCardsFractalListID = -1;
    private String mCardsFractalPrice = "";
    private String mCardsFractalTitle;
    private String mCardsFractalDescription;

    //Sounds pack:
    private boolean mCardSoundsLoaded = false;
    private boolean mCardSoundsInProcess = false;
    private int mCardSoundsListID = -1;
    private String mCardSoundsPrice = "";
    private String mCardSoundsTitle;
    private String mCardSoundsDescription;

    //All extensions pack:
    private boolean mAllExtensionsLoaded = false;
    private boolean mAllExtensionsInProcess = false;
    private int mAllExtensionsListID = -1;
    private String mAllExtensionsPrice = "";
    private String mAllExtensionsTitle;
    private String mAllExtensionsDescription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.i("ActivityBilling","[onCreate]");
        super.onCreate(savedInstanceState);

        // getSupportActionBar returns null when the theme has no action bar, so it is checked
        // before hiding.
        if(getSupportActionBar()!=null)
            getSupportActionBar().hide();

        // Runs before setContentView, and again in onResume, so the language is applied before the
        // layout strings are set.
        Settings.getInstance().updateLanguage(this);

        setContentView(R.layout.activity_billing);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //------------------------------------------------------------------------------------------
        mActivity = this;

        //Initialize Google Play billing library with this activity as the purchases listener:
        mBillingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();

        mCheckProducts = new CheckProducts(mActivity,mBillingClient);

        //Start setup. This is asynchronous and the specified listener will be called once setup completes.
        //It also starts to report all the new purchases through onPurchasesUpdated() callback.
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                //Check how the setup worked:
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    //The Billing setup worked OK, so starting the async query of SKU Details:
                    querySkuDetails();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                //Restart the connection:
                mBillingClient.startConnection(this);
            }
        });

        //Show initial state of products windows:
        showProducts();
    }
    //----------------------------------------------------------------------------------------------

    @Override
    public void onResume(){
        Log.i("ActivityBilling","[onResume]");
        super.onResume();

        Settings.getInstance().updateLanguage(this);

        //Check the state of purchase and eventually flag it as paid:
        checkAcknowledgedPurchase();

        //Show products:
        showProducts();
    }
    //----------------------------------------------------------------------------------------------

    //Asynchronous query SKU Details. Important: Do this only after CONNECTED to google play billing service.
    private void querySkuDetails(){
        //Make a SKU list:
        mSKUList = new ArrayList<>();
        mSKUList.add("color_cards");
        mSKUList.add("cards_ocean");
        mSKUList.add("cards_africa");
        mSKUList.add("cards_fractal");
        mSKUList.add("sounds");
        mSKUList.add("all");

        //Prepare SKU Details, what we want to obtain:
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(mSKUList).setType(BillingClient.SkuType.INAPP);

        //Send async request to get SKU List:
        if (mBillingClient != null){
            mBillingClient.querySkuDetailsAsync(params.build(),
                    new SkuDetailsResponseListener() {
                        @Override
                        public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                            // Only an OK response with a non-null list replaces the details. Any
                            // other response keeps the previous list and indexes.
                            if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK && skuDetailsList != null){

                                //Create new SKU Details List to have set indexes for individual products:
                                mSKUDetailsList = new ArrayList<>();

                                //Clear the ID indexes:
                                mColorCardsListID = -1;
                                mCardsOceanListID = -1;
                                mCardsAfricaListID = -1;
                                mCardsFractalListID = -1;
                                mCardSoundsListID = -1;
                                mAllExtensionsListID = -1;

                                //Split the SKUs and store price and description for each individually:
                                for (SkuDetails skuDetails : skuDetailsList){

                                    //Getting parameters of individual SKUs:
                                    String sku = skuDetails.getSku();
                                    String price = skuDetails.getPrice();
                                    String title = skuDetails.getTitle();
                                    String description = skuDetails.getDescription();

                                    //Product - Color cards:
                                    if (("color_cards").equals(sku)){
                                        mColorCardsLoaded = true;
                                        mSKUDetailsList.add(skuDetails);
                                        mColorCardsListID = mSKUDetailsList.indexOf(skuDetails);
                                        mColorCardsPrice = price;
                                        mColorCardsTitle = title;
                                        mColorCardsDescription = description;
                                        // The label is refreshed per product, so each price
                                        // appears as soon as it is parsed.
                                        showProducts();
                                    }

                                    //Product - Ocean card theme:
                                    if (("cards_ocean").equals(sku)){
                                        mCardsOceanLoaded = true;
                                        mSKUDetailsList.add(skuDetails);
                                        mCardsOceanListID = mSKUDetailsList.indexOf(skuDetails);
                                        mCardsOceanPrice = price;
                                        mCardsOceanTitle = title;
                                        mCardsOceanDescription = description;
                                        showProducts();
                                    }

                                    //Product - Africa card theme:
                                    if (("cards_africa").equals(sku)){
                                        mCardsAfricaLoaded = true;
                                        mSKUDetailsList.add(skuDetails);
                                        mCardsAfricaListID = mSKUDetailsList.indexOf(skuDetails);
                                        mCardsAfricaPrice = price;
                                        mCardsAfricaTitle = title;
                                        mCardsAfricaDescription = description;
                                        showProducts();
                                    }



                                    //Product - Fractal card theme:
                                    if (("cards_fractal").equals(sku)){
                                        mCardsFractalLoaded = true;
                                        mSKUDetailsList.add(skuDetails);
                                        mCardsFractalListID = mSKUDetailsList.indexOf(skuDetails);
                                        mCardsFractalPrice = price;
                                        mCardsFractalTitle = title;
                                        mCardsFractalDescription = description;
                                        showProducts();
                                    }


                                    //Product - Sound pack:
                                    if (("sounds").equals(sku)){
                                        mCardSoundsLoaded = true;
                                        mSKUDetailsList.add(skuDetails);
                                        mCardSoundsListID = mSKUDetailsList.indexOf(skuDetails);
                                        mCardSoundsPrice = price;
                                        mCardSoundsTitle = title;
                                        mCardSoundsDescription = description;
                                        showProducts();
                                    }

                                    //Product - All extensions pack:
                                    if (("all").equals(sku)){
                                        mAllExtensionsLoaded = true;
                                        mSKUDetailsList.add(skuDetails);
                                        mAllExtensionsListID = mSKUDetailsList.indexOf(skuDetails);
                                        mAllExtensionsPrice = price;
                                        mAllExtensionsTitle = title;
                                        mAllExtensionsDescription = description;
                                        showProducts();
                                    }
                                }
                            }
                        }
                    }
            );
        }
    }
    //----------------------------------------------------------------------------------------------

    //Callback for purchase update:
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult != null){
            int responseCode = billingResult.getResponseCode();

            // The callback does not say which button started the flow, so every "processing" state
            // ends on any result, including cancel and errors.
            mColorCardsInProcess = false;
            mCardsOceanInProcess = false;
            mCardsAfricaInProcess = false;
            mCardsFractalInProcess = false;
            mCardSoundsInProcess = false;
            mAllExtensionsInProcess = false;

            switch (responseCode){
                case BillingClient.BillingResponseCode.OK:
                    //Handle a result from querying purchases and pass it into the callback. Need to acknowledge any
                    //non-consumable (permanent) purchases and grant entitlement to the user.
                    if (purchases != null){
                        for (Purchase purchase : purchases){
                            //Only completed purchases grant the product, pending ones wait for a later update:
                            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED){
                                continue;
                            }
                            // An unacknowledged purchase is marked paid only after its
                            // acknowledgement succeeds, through checkAcknowledgedPurchase in the
                            // acknowledgement callback. If the acknowledgement fails, the label
                            // falls back to the price.
                            if ( ! purchase.isAcknowledged()){
                                //Acknowledge not acknowledged purchase:
                                acknowledgeNonConsumablePurchasesAsync(purchase);
                            }
                            else{
                                //If the purchase was already acknowledged, show it directly on the screen:
                                setProductsStatus(purchase.getSku(),true);
                                showProducts();
                            }
                        }
                    }
                    break;
                // No usable purchase list comes with this code, so ownership is restored from the
                // client's cached purchases instead.
                case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                    //Recover the paid Item in this case:
                    checkAcknowledgedPurchase();
                    showProducts();
                    break;
                case BillingClient.BillingResponseCode.USER_CANCELED:
                    //Purchase was canceled:
                    showProducts();
                    break;
                default:
                    showProducts();
            }
        }
    }
    //----------------------------------------------------------------------------------------------

    //Acknowledge a non-consumable in-app product:
    private void acknowledgeNonConsumablePurchasesAsync(Purchase purchase){
        // Does nothing when there is no billing client. The purchase then stays unacknowledged and
        // unpaid here.
        if (mBillingClient != null){
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken()).build();

            //This call will acknowledge the bought in-app product and create a user entitlement for it.
            //Only after this operation the product will be denied as already bought product:
            mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener(){
                @Override
                public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                    // Any non-OK acknowledgement result leaves the product status unchanged.
                    if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                        checkAcknowledgedPurchase();
                    }
                }
            });
        }
    }
    //----------------------------------------------------------------------------------------------

    //Check if purchase of in-app products is acknowledged, this recovers the paid item:
    private boolean checkAcknowledgedPurchase(){
        // Returns true as soon as one purchased and acknowledged entry is found and applied.
        // Returns false when the client is null, the query is not OK, or no such entry exists.
        if (mBillingClient != null){
            //Get info about purchases:
            Purchase.PurchasesResult result = mBillingClient.queryPurchases(BillingClient.SkuType.INAPP);

            //Check if the result is OK:
            if (result.getResponseCode() ==  BillingClient.BillingResponseCode.OK){

                //Get the list of purchases:
                List<Purchase> purchasesList = result.getPurchasesList();

                //Look for an acknowledged purchase in the list:
                if (purchasesList != null){
                    for (Purchase purchase : purchasesList){

                        //If purchase was completed and acknowledged:
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchase.isAcknowledged()){

                            //Get SKU and set the feature status accordingly:
                            setProductsStatus(purchase.getSku(),true);

                            //Update the shown products:
                            showProducts();

                            //There is one acknowledged purchase:
                            return true;
                        }
                    }
                }
            }
        }

        //No acknowledged purchase found:
        return false;
    }
    //----------------------------------------------------------------------------------------------

    //Initiate the billing flow for the color card theme:
    public void billingColorOnClicked(View view) {
        // No flow starts if the product is owned on its own or through the "all" pack. No flow
        // starts until its details have loaded, meaning the list exists and the ID is 0 or more.
        if ( ! (Settings.getInstance().isProductColorCardsEnabled() || Settings.getInstance().isProductAllExtensionsEnabled()) ){
            if (mSKUDetailsList != null){
                if (mColorCardsListID >= 0){

                    BillingFlowParams billingFlowParams_color_cards = BillingFlowParams.newBuilder()
                            .setSkuDetails(mSKUDetailsList.get(mColorCardsListID))
                            .build();

                    //Start the specified billing flow and get the status:
                    BillingResult result = mBillingClient.launchBillingFlow(mActivity,billingFlowParams_color_cards);
                    //Chech the result of launching of billing flow:
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK){
                        // The "processing" label appears on the next showProducts call, not
                        // immediately.
                        mColorCardsInProcess = true;
                    }
                }
            }
        }

        //If the product was paid previosly set the in process feature as disabled:
        if (Settings.getInstance().isProductColorCardsEnabled())
            mColorCardsInProcess = false;
    }
    //----------------------------------------------------------------------------------------------

    //Initiate the billing flow for the ocean card theme:
    public void billingOceanOnClicked(View view) {
        if ( ! (Settings.getInstance().isProductCardsOceanEnabled() || Settings.getInstance().isProductAllExtensionsEnabled())){
            if (mSKUDetailsList != null){
                if (mCardsOceanListID >= 0){

                    BillingFlowParams billingFlowParams_cards_ocean = BillingFlowParams.newBuilder()
                            .setSkuDetails(mSKUDetailsList.get(mCardsOceanListID))
                            .build();

                    //Start the specified billing flow and get the status:
                    BillingResult result = mBillingClient.launchBillingFlow(mActivity, billingFlowParams_cards_ocean);
                    //Check the result of launching of billing flow:
                    if (result.getResponseCode() ==  BillingClient.BillingResponseCode.OK){
                        mCardsOceanInProcess= true;
                    }
                }
            }
        }

        //If the product was paid previously set the in process feature as disabled:
        if (Settings.getInstance().isProductCardsOceanEnabled())
            mCardsOceanInProcess = false;
    }
    //----------------------------------------------------------------------------------------------

    //Initiate the billing flow for the africa card theme:
    public void billingAfricaOnClicked(View view) {
        if ( ! (Settings.getInstance().isProductCardsAfricaEnabled() || Settings.getInstance().isProductAllExtensionsEnabled())){
            if (mSKUDetailsList != null){
                if (mCardsAfricaListID >= 0){

                    BillingFlowParams billingFlowParams_cards_africa = BillingFlowParams.newBuilder()
                            .setSkuDetails(mSKUDetailsList.get(mCardsAfricaListID))
                            .build();

                    //Start the specified billing flow and get the status:
                    BillingResult result = mBillingClient.launchBillingFlow(mActivity, billingFlowParams_cards_africa);
                    //Check the result of launching of billing flow:
                    if (result.getResponseCode() ==  BillingClient.BillingResponseCode.OK){
                        mCardsAfricaInProcess = true;
                    }
                }
            }
        }

        //If the product was paid previously set the in process feature as disabled:
        if (Settings.getInstance().isProductCardsAfricaEnabled())
            mCardsAfricaInProcess = false;
    }
    //----------------------------------------------------------------------------------------------

    //Initiate the billing flow for the fractal card theme:
    public void billingFractalOnClicked(View view) {
        if ( ! (Settings.getInstance().isProductCardsFractalEnabled() || Settings.getInstance().isProductAllExtensionsEnabled()) ){
            if (mSKUDetailsList != null){
                if (mCardsFractalListID >= 0){

                    BillingFlowParams billingFlowParams_cards_fractal = BillingFlowParams.newBuilder()
                            .setSkuDetails(mSKUDetailsList.get(mCardsFractalListID))
                            .build();

                    //Start the specified billing flow and get the status:
                    BillingResult result = mBillingClient.launchBillingFlow(mActivity, billingFlowParams_cards_fractal);
                    //Check the result of launching of billing flow:
                    if (result.getResponseCode() ==  BillingClient.BillingResponseCode.OK){
                        mCardsFractalInProcess = true;
                    }
                }
            }
        }

        //If the product was paid previously set the in process feature as disabled:
        if (Settings.getInstance().isProductCardsFractalEnabled())
            mCardsFractalInProcess = false;
    }
    //----------------------------------------------------------------------------------------------

    //Initiate the billing flow for the sounds extension:
    public void billingSoundsOnClicked(View view) {
        if ( ! (Settings.getInstance().isProductCardSoundsEnabled() || Settings.getInstance().isProductAllExtensionsEnabled()) ){
            if (mSKUDetailsList != null){
                if (mCardSoundsListID >= 0){

                    BillingFlowParams billingFlowParams_sounds = BillingFlowParams.newBuilder()
                            .setSkuDetails(mSKUDetailsList.get(mCardSoundsListID))
                            .build();

                    //Start the specified billing flow and get the status:
                    BillingResult result = mBillingClient.launchBillingFlow(mActivity, billingFlowParams_sounds);
                    //Check the result of launching of billing flow:
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        mCardSoundsInProcess = true;
                    }
                }
            }
        }

        //If the product was paid previously set the in process feature as disabled:
        if (Settings.getInstance().isProductCardSoundsEnabled())
            mCardSoundsInProcess = false;
    }
    //----------------------------------------------------------------------------------------------

    //Initiate the billing flow for the all extensions pack:
    public void billingAllOnClicked(View view) {
        // The "all" pack is blocked only by its own status. Owning single products does not
        // prevent buying it.
        if ( ! Settings.getInstance().isProductAllExtensionsEnabled()  ){
            if (mSKUDetailsList != null){
                if (mAllExtensionsListID >= 0){

                    BillingFlowParams billingFlowParams_all_extensions = BillingFlowParams.newBuilder()
                            .setSkuDetails(mSKUDetailsList.get(mAllExtensionsListID))
                            .build();

                    //Start the specified billing flow and get the status:
                    BillingResult result = mBillingClient.launchBillingFlow(mActivity, billingFlowParams_all_extensions);
                    //Check the result of launching of billing flow:
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        mAllExtensionsInProcess = true;
                    }
                }
            }
        }

        //If the product was paid previously set the in process feature as disabled:
        if (Settings.getInstance().isProductAllExtensionsEnabled())
            mAllExtensionsInProcess = false;
    }
    //----------------------------------------------------------------------------------------------

    //Go to google play store to rate the app:
    public void billingRateOnClicked(View view) {
        //Start Google Play Store with app page:
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The Play Store page of this app's own package.
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=cz.briralix.highcontrastcards"));
        // Limits the intent to the Play Store app, so no browser or other handler is offered.
        intent.setPackage("com.android.vending");
        startActivity(intent);
    }
    //----------------------------------------------------------------------------------------------

    //Store the purchase status of individual SKUs:
    private void setProductsStatus(String sku, boolean status){
        if((("color_cards").equals(sku))){
            Settings.getInstance().setProductColorCardsStatus(status);
            Settings.getInstance().store();
        }
        if((("cards_ocean").equals(sku))){
            Settings.getInstance().setProductCardsOceanStatus(status);
            Settings.getInstance().store();
        }
        if((("cards_africa").equals(sku))){
            Settings.getInstance().setProductCardsAfricaStatus(status);
            Settings.getInstance().store();
        }
        if((("cards_fractal").equals(sku))){
            Settings.getInstance().setProductCardsFractalStatus(status);
            Settings.getInstance().store();
        }
        if((("sounds").equals(sku))){
            Settings.getInstance().setProductCardSoundStatus(status);
            Settings.getInstance().store();
        }
        if((("all").equals(sku))){
            Settings.getInstance().setProductAllExtenstionsStatus(status);
            Settings.getInstance().store();
        }
    }
    //----------------------------------------------------------------------------------------------

    //Changes the text of the button related to particular product:
    private void showProducts(){
        TextView color_text_view = findViewById(R.id.billing_color_cards_text_main);
        TextView ocean_text_view = findViewById(R.id.billing_ocean_theme_text_main);
        TextView africa_text_view = findViewById(R.id.billing_africa_theme_text_main);
        TextView fractal_text_view = findViewById(R.id.billing_fractal_theme_text_main);
        TextView sounds_text_view = findViewById(R.id.billing_additional_sounds_text_main);
        TextView all_text_view = findViewById(R.id.billing_all_text_main);

        //Color button:
        if (Settings.getInstance().isProductColorCardsEnabled() || Settings.getInstance().isProductAllExtensionsEnabled()){
            mColorCardsInProcess = false;
            color_text_view.setText(mActivity.getResources().getString(R.string.paid));
        }
        else if (mColorCardsInProcess){
            color_text_view.setText(mActivity.getResources().getString(R.string.processing));
        }
        else if (mColorCardsLoaded)
            color_text_view.setText(mColorCardsPrice);

        //Ocean button:
        if (Settings.getInstance().isProductCardsOceanEnabled() || Settings.getInstance().isProductAllExtensionsEnabled()){
            mCardsOceanInProcess = false;
            ocean_text_view.setText(mActivity.getResources().getString(R.string.paid));
        }
        else if (mCardsOceanInProcess)
            ocean_text_view.setText(mActivity.getResources().getString(R.string.processing));
        else if (mCardsOceanLoaded)
            ocean_text_view.setText(mCardsOceanPrice);

        //Africa button:
        if (Settings.getInstance().isProductCardsAfricaEnabled() || Settings.getInstance().isProductAllExtensionsEnabled()){
            mCardsAfricaInProcess = false;
            africa_text_view.setText(mActivity.getResources().getString(R.string.paid));
        }
        else if (mCardsAfricaInProcess)
            africa_text_view.setText(mActivity.getResources().getString(R.string.processing));
        else if (mCardsAfricaLoaded)
            africa_text_view.setText(mCardsAfricaPrice);

        //Fractal button:
        if (Settings.getInstance().isProductCardsFractalEnabled() || Settings.getInstance().isProductAllExtensionsEnabled()){
            mCardsFractalInProcess = false;
            fractal_text_view.setText(mActivity.getResources().getString(R.string.paid));
        }
        else if (mCardsFractalInProcess)
            fractal_text_view.setText(mActivity.getResources().getString(R.string.processing));
        else if (mCardsFractalLoaded)
            fractal_text_view.setText(mCardsFractalPrice);

        //Sounds button:
        if (Settings.getInstance().isProductCardSoundsEnabled() || Settings.getInstance().isProductAllExtensionsEnabled()){
            mCardSoundsInProcess = false;
            sounds_text_view.setText(mActivity.getResources().getString(R.string.paid));
        }
        else if (mCardSoundsInProcess)
            sounds_text_view.setText(mActivity.getResources().getString(R.string.processing));
        else if (mCardSoundsLoaded)
            sounds_text_view.setText(mCardSoundsPrice);

        //All extensions button:
        if (Settings.getInstance().isProductAllExtensionsEnabled()){
            mAllExtensionsInProcess = false;
            all_text_view.setText(mActivity.getResources().getString(R.string.paid));
        }
        else if (mAllExtensionsInProcess)
            all_text_view.setText(mActivity.getResources().getString(R.string.processing));
        else if (mAllExtensionsLoaded)
            all_text_view.setText(mAllExtensionsPrice);
    }
    //----------------------------------------------------------------------------------------------
}
