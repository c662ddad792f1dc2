// Left out of the build: blocks of Holder that read private members of outside libraries (named at each block); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/Holder.java; not compiled.
// method public static byte[] executeRequestWithRedirects(MultiHolder handler, String url, byte[] body, Map<String, String> requestProperties) throws LicenseRequestException (androidx.media3 (DRM license request) internals)
        UpstreamSource dataSource = handler.createDataSource();
        /**
         * Reads go through the forwarding wrapper, whose uri and upstream are read again in the
         * final catch before the error is wrapped.
         */
        ForwardingDataSource forwardingDataSource = new ForwardingDataSource(dataSource);
        Map<String, String> headers = Collections.emptyMap();
        Uri uri = Uri.parse((String)url);
        com.google.common.base.Preconditions.checkNotNull(uri, (Object)"The uri must be set.");
        RequestSpec dataSpec = new RequestSpec(uri, 2, body, requestProperties, 0L, -1L, null, 1);
        /**
         * Counts redirects followed by hand. On a sixth 307 the count is 5, the check 5 < 5 fails,
         * redirectUrl stays null and the status error is rethrown.
         */
        int manualRedirectCount = 0;
        try {
            while (true) {
                SourceInputStream inputStream = new SourceInputStream(forwardingDataSource, dataSpec);
                try {
                    int sdkInt = Constants2.SDK_INT;
                    byte[] buffer = new byte[4096];
                    
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    
                    int bytesRead;
                    // The whole response is buffered in 4096-byte chunks until read returns -1.
                    // For example, 10000 bytes take three reads.
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        bos.write(buffer, 0, bytesRead);
                    }
                    return bos.toByteArray();

                } catch (HttpStatusException e) {
                    // follow up to five temporary/permanent redirects by hand
                    String redirectUrl = null;
                    int responseCode = e.responseCode;
                    // Only 307 and 308 responses carrying a non-empty Location header are
                    // followed, and the first Location value is used. Any other status is
                    // rethrown.
                    if ((responseCode == 307 || responseCode == 308) && manualRedirectCount < 5) {
                        Map responseHeaders = e.headerFields;
                        if (responseHeaders != null) {
                            List locations = (List) responseHeaders.get("Location");
                            if (locations != null && !locations.isEmpty()) {
                                redirectUrl = (String) locations.get(0);
                            }
                        }
                    }
                    if (redirectUrl == null) {
                        throw e;
                    }
                    manualRedirectCount++;
                    RequestSpecBuilder specBuilder = dataSpec.buildUpon();
                    specBuilder.uri = Uri.parse((String)redirectUrl);
                    com.google.common.base.Preconditions.checkNotNull((Object)specBuilder.uri, (Object)"The uri must be set.");
                    // The rebuilt spec copies method, body, headers, position, length, key and
                    // flags, so the same body is sent to the redirect target.
                    dataSpec = new RequestSpec(specBuilder.uri, specBuilder.method, specBuilder.body, specBuilder.headers, specBuilder.position, specBuilder.length, specBuilder.key, specBuilder.flags);
                } finally {
                    int sdkInt = Constants2.SDK_INT;
                    try {
                        // The stream is closed after every attempt, whether it succeeds or
                        // redirects. A close failure is swallowed so it cannot replace the result
                        // or the original error.
                        inputStream.close();
                    } catch (IOException e2) {
                    }
                }
            }
        } catch (Exception e) {
            forwardingDataSource.uri.getClass();
            forwardingDataSource.upstream.getUri();
            // Every failure, including a rethrown status error, leaves as a
            // LicenseRequestException wrapping the cause.
            throw new LicenseRequestException(e);
        }
