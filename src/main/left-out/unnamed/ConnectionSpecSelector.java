// Left out of the build: blocks of ConnectionSpecSelector that read private members of okhttp (ConnectionSpec and its Builder); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/ConnectionSpecSelector.java; not compiled.
// method configureSocket(SSLSocket) body
        ConnectionSpec connectionSpec;
        ConnectionSpec nextCompatibleSpec;
        /**
         * Scans the specs from nextIndex onward for the first one the socket is compatible with,
         * and on a hit moves nextIndex just past it so that a later call resumes after this spec.
         * Example: specs [A, B, C], nextIndex 0, A incompatible, B compatible gives B and sets
         * nextIndex to 2.
         */
        int index = this.nextIndex;
        int size = this.connectionSpecs.size();
        while (true) {
            if (index >= size) {
                connectionSpec = null;
                break;
            }
            connectionSpec = (ConnectionSpec) this.connectionSpecs.get(index);
            if (connectionSpec.isCompatible(sSLSocket)) {
                this.nextIndex = index + 1;
                break;
            }
            index++;
        }
        /**
         * A null here means no remaining spec fits the socket, so the message records the fallback
         * flag, every spec and the socket's enabled protocols, and configuration stops with
         * UnknownServiceException.
         */
        if (connectionSpec == null) {
            StringBuilder sb = new StringBuilder("Unable to find acceptable protocols. isFallback=");
            sb.append(this.isFallback);
            sb.append(", modes=");
            sb.append(this.connectionSpecs);
            sb.append(", supported protocols=");
            String[] enabledProtocols = sSLSocket.getEnabledProtocols();
            enabledProtocols.getClass();
            String arrays = Arrays.toString(enabledProtocols);
            arrays.getClass();
            sb.append(arrays);
            throw new UnknownServiceException(sb.toString());
        }
        /**
         * This second scan starts at the already advanced nextIndex and only records whether some
         * later spec would also fit. In the example above, a compatible C makes fallbackAvailable
         * true. No spec found here is applied to the socket.
         */
        int fallbackIndex = this.nextIndex;
        int specCount = this.connectionSpecs.size();
        while (true) {
            if (fallbackIndex >= specCount) {
                nextCompatibleSpec = null;
                break;
            }
            ConnectionSpec candidate = (ConnectionSpec) this.connectionSpecs.get(fallbackIndex);
            if (candidate.isCompatible(sSLSocket)) {
                nextCompatibleSpec = candidate;
                break;
            }
            fallbackIndex++;
        }
        this.fallbackAvailable = nextCompatibleSpec != null;
        boolean isFallback = this.isFallback;
        String[] cipherSuites = connectionSpec.cipherSuites;
        String[] tlsVersions = connectionSpec.tlsVersions;
        /**
         * A null list in the selected spec leaves the socket's enabled suites unchanged. Otherwise
         * the enabled suites and the spec's suites are combined through HexUtils.intersect under
         * CipherSuite.ORDER.
         */
        String[] cipherSuitesIntersection;
        if (cipherSuites != null) {
            String[] enabledCipherSuites = sSLSocket.getEnabledCipherSuites();
            enabledCipherSuites.getClass();
            cipherSuitesIntersection = HexUtils.intersect(enabledCipherSuites, cipherSuites, CipherSuite.ORDER);
        } else {
            cipherSuitesIntersection = sSLSocket.getEnabledCipherSuites();
        }
        /**
         * Protocols follow the same rule as the suites, with OrderingUtils.natural as the
         * ordering.
         */
        String[] tlsVersionsIntersection;
        if (tlsVersions != null) {
            String[] enabledProtocols = sSLSocket.getEnabledProtocols();
            enabledProtocols.getClass();
            tlsVersionsIntersection = HexUtils.intersect(enabledProtocols, tlsVersions, OrderingUtils.natural);
        } else {
            tlsVersionsIntersection = sSLSocket.getEnabledProtocols();
        }
        String[] supportedCipherSuites = sSLSocket.getSupportedCipherSuites();
        supportedCipherSuites.getClass();
        SortComparator sortComparator = CipherSuite.ORDER;
        byte[] emptyBytes = HexUtils.emptyBytes;
        /**
         * Linear search for TLS_FALLBACK_SCSV among the supported suites using CipherSuite.ORDER.
         * The loop leaves scsvIndex at -1 when the suite is absent. Example: supported [X,
         * TLS_FALLBACK_SCSV] gives 1.
         */
        int scsvIndex = 0;
        int length = supportedCipherSuites.length;
        while (true) {
            if (scsvIndex >= length) {
                scsvIndex = -1;
                break;
            } else if (sortComparator.compare(supportedCipherSuites[scsvIndex], "TLS_FALLBACK_SCSV") == 0) {
                break;
            } else {
                scsvIndex++;
            }
        }
        /**
         * Only on a fallback attempt, and only when the socket supports the suite, is the
         * supported entry appended after the chosen suites, by copying into an array one element
         * longer.
         */
        if (isFallback && scsvIndex != -1) {
            cipherSuitesIntersection.getClass();
            String str = supportedCipherSuites[scsvIndex];
            str.getClass();
            cipherSuitesIntersection = Arrays.copyOf(cipherSuitesIntersection, cipherSuitesIntersection.length + 1);
            cipherSuitesIntersection[cipherSuitesIntersection.length - 1] = str;
        }
        /**
         * The builder starts from the selected spec's flag fields and lists. The cipherSuites and
         * tlsVersions calls then receive fresh copies of the computed arrays.
         */
        AdManager2 builder = new AdManager2(0);
        builder.tls = connectionSpec.tls;
        builder.cipherSuites = cipherSuites;
        builder.tlsVersions = tlsVersions;
        builder.supportsAll = connectionSpec.supportsAll;
        cipherSuitesIntersection.getClass();
        builder.cipherSuites(Arrays.copyOf(cipherSuitesIntersection, cipherSuitesIntersection.length));
        tlsVersionsIntersection.getClass();
        builder.tlsVersions(Arrays.copyOf(tlsVersionsIntersection, tlsVersionsIntersection.length));
        ConnectionSpec build = builder.build();
        /**
         * Protocols and suites are written to the socket only when the built spec's checks return
         * non-null.
         */
        if (build.hasTlsVersions() != null) {
            sSLSocket.setEnabledProtocols(build.tlsVersions);
        }
        if (build.hasCipherSuites() != null) {
            sSLSocket.setEnabledCipherSuites(build.cipherSuites);
        }
        /**
         * The spec taken from the list is returned, not the built one.
         */
        return connectionSpec;
