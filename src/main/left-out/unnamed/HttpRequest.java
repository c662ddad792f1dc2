// Left out of the build: blocks of HttpRequest that read private members of outside libraries (named at each block); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/HttpRequest.java; not compiled.
// method public final vh0 cacheControl() (OkHttp internals)
        vh0 cacheControl = this.cacheControl;
        if (cacheControl == null) {
            vh0 cacheControl2 = vh0.n;
            vh0 parsed = AdLayoutHelper.parse(this.headers);
            this.cacheControl = parsed;
            return parsed;
        }
        return cacheControl;
// method public final Encoder2 newBuilder() (OkHttp internals)
        Encoder2 encoder2 = new Encoder2(false);
        encoder2.tags = new LinkedHashMap();
        encoder2.url = this.url;
        encoder2.method = this.method;
        encoder2.body = this.body;
        Map map = this.tags;
        Map linkedHashMap = map.isEmpty() ? new LinkedHashMap() : new LinkedHashMap(map);
        encoder2.tags = linkedHashMap;
        encoder2.headers = this.headers.k();
        return encoder2;
