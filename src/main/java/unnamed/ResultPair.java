/*
 * Holds one HttpRequest and one HttpResponse together in two final fields.
 */
package unnamed;

public final class ResultPair {
    public final HttpRequest first;
    public final HttpResponse second;

    public ResultPair(HttpRequest request, HttpResponse response) {
        this.first = request;
        this.second = response;
    }
}
