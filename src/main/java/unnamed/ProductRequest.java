/*
 * Holder calls one of the two BillingClientCallback methods, and kind picks the path in each. The
 * untyped fields mean different things per kind. For kind 0, list holds product id strings, target
 * the product type string and listener a ProductDetailsListener. For kind 1, list holds
 * ProductParams, target the Activity and listener a PurchaseCallback. Every failure becomes a text
 * message for the listener; all except the client error and empty list of kind 1 are also logged
 * through Holder first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;

/**
 * A product request Holder runs on its connected billing client. Kind 0 queries the details of the product ids
 * of one product type and hands them to a {@link ProductDetailsListener}; kind 1 looks up the products of the
 * given {@link ProductParams} and launches the purchase flow for them in an activity, whose result reaches the
 * {@link PurchaseCallback} through Holder's purchase listener.
 */
public final class ProductRequest implements BillingClientCallback {
    public final Holder holder;
    public final ArrayList list;
    public final Object target;
    public final Context context;
    public final Object listener;
    /**
     * 0 means a details query; any other value takes the purchase path in both callbacks.
     */
    public final byte kind;

    public ProductRequest(Holder holder, ArrayList list, Object target, Context context, Object listener, byte kind) {
        this.holder = holder;
        this.list = list;
        this.target = target;
        this.context = context;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onClientReady(BillingClient client) {
        if (kind == 0) {
            queryDetails(client);
        } else {
            launchPurchase(client);
        }
    }

    @Override
    public void onClientError(String message) {
        // The cast of listener below must match kind, or it throws ClassCastException.
        if (kind == 0) {
            Holder.logBillingEvent(context, "querySkuDetails error:" + message);
            ((ProductDetailsListener) listener).onFailure(message);
        } else {
            ((PurchaseCallback) listener).onError2(message);
        }
    }

    /**
     * With a null result the message reads "startBilling error:billingResult == null"; otherwise
     * it is the action, the numeric response code, " # " and Holder's text for that code.
     */
    private static String describe(String action, BillingResult result) {
        return result == null ? action + " error:billingResult == null"
                : action + " error:" + result.getResponseCode() + " # "
                        + Holder.describeResponseCode(result.getResponseCode());
    }

    /**
     * A null result counts as a failure, so callers need no separate null check.
     */
    private static boolean isOk(BillingResult result) {
        return result != null && result.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    private void queryDetails(BillingClient client) {
        // Every id gets the same product type from target, so one query covers a single type.
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (Object id : list) {
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId((String) id).setProductType((String) target).build());
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
        ProductDetailsListener detailsListener = (ProductDetailsListener) listener;
        client.queryProductDetailsAsync(params, (result, details) -> {
            if (!isOk(result)) {
                String message = describe("querySkuDetails", result);
                Holder.logBillingEvent(context, message);
                detailsListener.onFailure(message);
                return;
            }
            Holder.logBillingEvent(context, "querySkuDetails OK");
            // A null details list is passed on as an empty list and a non-null one as a new
            // ArrayList, so the listener is never given null.
            detailsListener.onPurchasesUpdated(details == null ? new ArrayList() : new ArrayList(details));
        });
    }

    /**
     * A non-empty period marks a subscription; a null or empty period means a one-time in-app
     * product.
     */
    private static String typeOf(ProductInfo product) {
        return product.period == null || product.period.isEmpty()
                ? BillingClient.ProductType.INAPP : BillingClient.ProductType.SUBS;
    }

    private void launchPurchase(BillingClient client) {
        PurchaseCallback callback = (PurchaseCallback) listener;
        // Checked before any query so an empty purchase never reaches the billing client; this
        // error is not logged.
        if (list == null || list.isEmpty()) {
            callback.onError2("startBilling error:no product");
            return;
        }
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (Object item : list) {
            ProductInfo product = ((ProductParams) item).product;
            // The type is chosen per item, so one query can mix subscriptions and in-app products.
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(product.sku).setProductType(typeOf(product)).build());
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
        client.queryProductDetailsAsync(params, (result, details) -> {
            // Unlike the details query, a null details list is a failure here, because the flow
            // needs the found products.
            if (!isOk(result) || details == null) {
                String message = describe("startBilling", result);
                Holder.logBillingEvent(context, message);
                callback.onError2(message);
                return;
            }
            List<BillingFlowParams.ProductDetailsParams> flowProducts = new ArrayList<>();
            // Looping over the wanted items first keeps the order of list; a wanted product with
            // no match is left out, and an id listed twice is added twice.
            for (Object item : list) {
                ProductParams wanted = (ProductParams) item;
                for (ProductDetails found : details) {
                    if (found.getProductId().equals(wanted.product.sku)) {
                        BillingFlowParams.ProductDetailsParams.Builder builder =
                                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(found);
                        // A null token is left unset rather than handed to the builder.
                        if (wanted.offerToken != null) {
                            builder.setOfferToken(wanted.offerToken);
                        }
                        flowProducts.add(builder.build());
                    }
                }
            }
            // Reached when none of the wanted ids came back in the query.
            if (flowProducts.isEmpty()) {
                String message = "startBilling error:product not found";
                Holder.logBillingEvent(context, message);
                callback.onError2(message);
                return;
            }
            BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(flowProducts).build();
            // Only a failed launch is reported from here; a successful one leaves callback
            // untouched.
            BillingResult launch = client.launchBillingFlow((Activity) target, flowParams);
            if (!isOk(launch)) {
                String message = describe("startBilling", launch);
                Holder.logBillingEvent(context, message);
                callback.onError2(message);
            }
        });
    }
}
