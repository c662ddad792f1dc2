package unnamed;

import com.google.android.gms.internal.ads.zzcwa;
import com.google.android.gms.internal.ads.zzcxh;
import com.google.android.gms.internal.ads.zzcyd;
import com.google.android.gms.internal.ads.zzdcw;
import com.google.android.gms.internal.ads.zzdcz;
import com.google.android.gms.internal.ads.zzdjp;
import com.google.android.gms.internal.ads.zzdov;
import com.google.android.gms.internal.ads.zzeay;
import com.google.android.gms.internal.ads.zzeqk;
import com.google.android.gms.internal.ads.zzesg;
import com.google.android.gms.internal.ads.zzfic;
import com.google.android.gms.internal.ads.zzfiy;
import com.google.android.gms.internal.ads.zzioe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class ComponentBuilder implements zzcxh {

    public Object loaderRegistry;
    public Object encoderRegistry;
    public Object topicEncoderRegistry;
    public Object decoderRegistry;
    public Object keyedRegistry;
    public Object resourceEncoderRegistry;
    public Object headerParserRegistry;
    public Object autoMetadata;
    public Object moduleE;
    public Object moduleF;

    @Override
    public ComponentRoot g1() {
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
    }

    @Override
    public zzdcw a(zzfic zzficVar) {
        this.topicEncoderRegistry = zzficVar;
        return this;
    }

    @Override
    public zzdcw b(zzfiy zzfiyVar) {
        this.encoderRegistry = zzfiyVar;
        return this;
    }

    @Override
    public ComponentBuilder c(zzfic zzficVar) {
        this.topicEncoderRegistry = zzficVar;
        return this;
    }

    @Override
    public ComponentBuilder d(zzfiy zzfiyVar) {
        this.encoderRegistry = zzfiyVar;
        return this;
    }

    public void putMetadata(String key, String value) {
        HashMap<String, String> metadataMap = (HashMap<String, String>) this.autoMetadata;
        if (metadataMap != null) {
            metadataMap.put(key, value);
        } else {
            Logger3.illegalState("Property \"autoMetadata\" has not been set");
        }
    }

    public void registerEncoder(Class<?> type, FileHandler encoder) {
        CueList cueList = (CueList) this.encoderRegistry;
        synchronized (cueList) {
            cueList.cues.add(new EncoderEntry(type, encoder));
        }
    }

    public void registerDecoder(Class<?> type, DecoderEntryType decoder) {
        DecoderRegistryEntry entry = (DecoderRegistryEntry) this.decoderRegistry;
        synchronized (entry) {
            entry.entries.add(new TopicDecoderEntry(type, decoder));
        }
    }

    public void appendModelLoader(Class<?> modelClass, Class<?> dataClass, ResourceTranscoderRegistrar factory) {
        MultiTypeHolder2 registry = (MultiTypeHolder2) this.loaderRegistry;
        synchronized (registry) {
            MultiTypeHolder multiTypeHolder = (MultiTypeHolder) registry.primary;
            synchronized (multiTypeHolder) {
                ModelLoaderEntry entry = new ModelLoaderEntry(modelClass, dataClass, factory);
                ArrayList list = (ArrayList) multiTypeHolder.first;
                list.add(list.size(), entry);
            }
            ((LoaderCacheMap) registry.secondary).map.clear();
        }
    }

    public void registerTopicEncoder(String topic, Class<?> type1, Class<?> type2, TopicEncoderType encoder) {
        TopicEncoderRegistry registry = (TopicEncoderRegistry) this.topicEncoderRegistry;
        synchronized (registry) {
            registry.getOrCreateList(topic).add(new TopicEncoderEntry(type1, type2, encoder));
        }
    }

    public EventRecord build() {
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
    }

    public ArrayList getImageHeaderParsers() {
        GroupList imageHeaderRegistry = (GroupList) this.headerParserRegistry;
        ArrayList imageHeaderParsers;
        synchronized (imageHeaderRegistry) {
            imageHeaderParsers = imageHeaderRegistry.parsers;
        }
        if (imageHeaderParsers.isEmpty()) {
            throw new MissingComponentException("Failed to find image header parser.");
        }
        return imageHeaderParsers;
    }

    public List getModelLoaders(Object model) {
        MultiTypeHolder2 m2 = (MultiTypeHolder2) this.loaderRegistry;
        m2.getClass();
        Class<?> modelClass = model.getClass();
        List modelLoaders;

        // Look up the cached loaders for the model class, filling the cache on first use.
        synchronized (m2) {
            LoaderCacheMap cache = (LoaderCacheMap) m2.secondary;
            CachedLoaders cachedLoaders = (CachedLoaders) cache.map.get(modelClass);
            modelLoaders = cachedLoaders == null ? null : cachedLoaders.loaders;
            if (modelLoaders == null) {
                MultiTypeHolder holder1 = (MultiTypeHolder) m2.primary;
                modelLoaders = Collections.unmodifiableList(holder1.getAllModelLoaders(modelClass));
                CachedLoaders previous = (CachedLoaders) ((LoaderCacheMap) m2.secondary).map.put(modelClass, new CachedLoaders(modelLoaders));
                if (previous != null) {
                    throw new IllegalStateException("Already cached loaders for model: " + modelClass);
                }
            }
        }

        if (modelLoaders.isEmpty()) {
            throw new MissingComponentException("Failed to find any ModelLoaders registered for model class: " + model.getClass());
        }

        int size = modelLoaders.size();
        List compatibleLoaders = Collections.emptyList();
        boolean first = true;
        for (int i = 0; i < size; i++) {
            DataLoader loader = (DataLoader) modelLoaders.get(i);
            if (loader.handles(model)) {
                if (first) {
                    compatibleLoaders = new ArrayList<>(size - i);
                    first = false;
                }
                compatibleLoaders.add(loader);
            }
        }

        if (compatibleLoaders.isEmpty()) {
            throw new MissingComponentException("Found ModelLoaders for model class: " + modelLoaders + ", but none that handle this specific model instance: " + model);
        }
        return compatibleLoaders;
    }

    public void prependModelLoader(Class<?> modelClass, Class<?> dataClass, ResourceTranscoderRegistrar factory) {
        MultiTypeHolder2 registry = (MultiTypeHolder2) this.loaderRegistry;
        synchronized (registry) {
            MultiTypeHolder multiTypeHolder = (MultiTypeHolder) registry.primary;
            synchronized (multiTypeHolder) {
                ModelLoaderEntry entry = new ModelLoaderEntry(modelClass, dataClass, factory);
                ((ArrayList) multiTypeHolder.first).add(0, entry);
            }
            ((LoaderCacheMap) registry.secondary).map.clear();
        }
    }

    public void putHandler(RegistryHandler handler) {
        DetailActivityHolder detailHolder = (DetailActivityHolder) this.keyedRegistry;
        synchronized (detailHolder) {
            ((HashMap) detailHolder.handlers).put(handler.getKey(), handler);
        }
    }

    public void registerResourceEncoder(Class<?> modelClass, Class<?> dataClass, ResourceFactoryRegistrar encoder) {
        ResourceEncoderRegistry encoderRegistry = (ResourceEncoderRegistry) this.resourceEncoderRegistry;
        synchronized (encoderRegistry) {
            encoderRegistry.entries.add(new ResourceEncoderEntry(modelClass, dataClass, encoder));
        }
    }
}
