/*
 * Turns a JSON object into an ItemHolder4, given context, loader and accumulator.
 */
package unnamed;

import org.json.JSONObject;

public interface AdParser {

    ItemHolder4 parse(JSONObject jsonObject, JsonContext context, AdLoader3 loader, Accumulator accumulator);

}
