// Left out of the build: blocks of ComponentBuilder that read internals of outside libraries (named at each block); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/ComponentBuilder.java; not compiled.
// body of method build() (datatransport runtime internals: the event builder)
        // Collect the names of required properties that are still unset.
        String missing = "";
        if (((String) this.loaderRegistry) == null) {
            missing = " transportName";
        }
        if (((EncodedPayload) this.keyedRegistry) == null) {
            missing = missing + " encodedPayload";
        }
        if (((Long) this.resourceEncoderRegistry) == null) {
            missing = missing + " eventMillis";
        }
        if (((Long) this.headerParserRegistry) == null) {
            missing = missing + " uptimeMillis";
        }
        if (((HashMap) this.autoMetadata) == null) {
            missing = missing + " autoMetadata";
        }
        if (missing.isEmpty()) {
            String transportName = (String) this.loaderRegistry;
            Integer eventCode = (Integer) this.topicEncoderRegistry;
            EncodedPayload encodedPayload = (EncodedPayload) this.keyedRegistry;
            Long decoderRegistry = (Long) this.resourceEncoderRegistry;
            Long eventMillis = (Long) this.headerParserRegistry;
            HashMap<String, String> metadata = (HashMap<String, String>) this.autoMetadata;
            Integer transformOptions = (Integer) this.decoderRegistry;
            String encodingStrategy = (String) this.encoderRegistry;
            byte[] inlineData = (byte[]) this.moduleE;
            byte[] pseudonymousId = (byte[]) this.moduleF;
            return new EventRecord(transportName, eventCode, encodedPayload, decoderRegistry, eventMillis, metadata, transformOptions, encodingStrategy, inlineData, pseudonymousId);
        }
        Logger3.illegalState("Missing required properties:" + missing);
        return null;
// body of method g1() (Google Mobile Ads SDK internals: its dagger component)
        zzioe.b((zzdjp) this.decoderRegistry, zzdjp.class);
        zzioe.b((zzdcz) this.keyedRegistry, zzdcz.class);
        zzioe.b((zzesg) this.resourceEncoderRegistry, zzesg.class);
        zzioe.b((zzcyd) this.headerParserRegistry, zzcyd.class);
        if (((zzeqk) this.autoMetadata) == null) {
            this.autoMetadata = new zzeqk();
        }
        zzioe.b((zzcwa) this.moduleE, zzcwa.class);
        zzioe.b((zzdov) this.moduleF, zzdov.class);

        AdsModuleParent adsModuleParent = (AdsModuleParent) this.loaderRegistry;
        zzcwa moduleC = (zzcwa) this.moduleE;
        zzdov moduleD = (zzdov) this.moduleF;
        zzeay moduleB = new zzeay();
        zzdjp moduleJ = (zzdjp) this.decoderRegistry;
        zzeqk moduleA = (zzeqk) this.autoMetadata;

        return new ComponentRoot(adsModuleParent, moduleC, moduleD, moduleB, moduleJ, (zzdcz) this.keyedRegistry, moduleA, (zzesg) this.resourceEncoderRegistry, (zzcyd) this.headerParserRegistry, (zzfiy) this.encoderRegistry, (zzfic) this.topicEncoderRegistry);
