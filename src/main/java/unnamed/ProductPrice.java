/*
 * Keeps the formattedPrice string from a price JSON object. optString returns an empty string for
 * a missing key, so formattedPrice is never null.
 */
package unnamed;

import org.json.JSONObject;

public final class ProductPrice {
   public final String formattedPrice;

   public ProductPrice(JSONObject data) {
      data.optString("billingPeriod");
      data.optString("priceCurrencyCode");
      this.formattedPrice = data.optString("formattedPrice");
      data.optLong("priceAmountMicros");
      data.optInt("recurrenceMode");
      data.optInt("billingCycleCount");
   }
}
