/*
 * Holds references to several registries in untyped fields, and each method casts a field back to
 * its registry type, locks it, and adds or looks up entries. Model loaders live in a two-part
 * registry, with the entry list in primary and a per-model-class cache in secondary. Appending or
 * prepending a loader changes the list and clears the cache, while getModelLoaders fills the cache
 * on demand and then keeps only the loaders that handle the given instance. Every method that
 * reads a registry needs its field set beforehand, because a null field fails when it is locked;
 * putMetadata is the only method that checks for null. The builder methods a to d only store their
 * argument and return this, and g1 and build throw UnsupportedOperationException.
 */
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

    /**
     * Each field is stored as Object and cast where it is used, so a value of the wrong type only
     * fails when a method that reads it is called.
     */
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
    public Object g1() {
        throw new UnsupportedOperationException("Google Mobile Ads SDK internals");
    }

    @Override
    public zzdcw a(zzfic zzficVar) {
        // a and c both set topicEncoderRegistry, and b and d both set encoderRegistry, so
        // whichever call comes last wins.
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
        // When the map is unset, the key and value are dropped and Logger3.illegalState is called
        // instead of storing anything.
        HashMap<String, String> metadataMap = (HashMap<String, String>) this.autoMetadata;
        if (metadataMap != null) {
            metadataMap.put(key, value);
        } else {
            Logger3.illegalState("Property \"autoMetadata\" has not been set");
        }
    }

    public void registerEncoder(Class<?> type, FileHandler encoder) {
        CueList cueList = (CueList) this.encoderRegistry;
        // Appends under the registry's own lock, so concurrent registrations through this builder
        // don't interleave on the list.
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
        // Takes the outer registry lock and then the entry holder's lock; prependModelLoader uses
        // the same outer-then-inner order.
        MultiTypeHolder2 registry = (MultiTypeHolder2) this.loaderRegistry;
        synchronized (registry) {
            MultiTypeHolder multiTypeHolder = (MultiTypeHolder) registry.primary;
            synchronized (multiTypeHolder) {
                ModelLoaderEntry entry = new ModelLoaderEntry(modelClass, dataClass, factory);
                ArrayList list = (ArrayList) multiTypeHolder.first;
                // Adding at list.size() puts the loader last, and the cache is cleared afterwards
                // so the next lookup rebuilds from the new list instead of returning one built
                // earlier.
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
        throw new UnsupportedOperationException("datatransport runtime internals");
    }

    public ArrayList getImageHeaderParsers() {
        com.bumptech.glide.provider.ImageHeaderParserRegistry imageHeaderRegistry = (com.bumptech.glide.provider.ImageHeaderParserRegistry) this.headerParserRegistry;
        ArrayList imageHeaderParsers;
        synchronized (imageHeaderRegistry) {
            imageHeaderParsers = (ArrayList) imageHeaderRegistry.getParsers();
        }
        // The parsers are read under the lock, but the empty check happens after the lock is
        // released; an empty list is treated as an error, not as a normal result.
        if (imageHeaderParsers.isEmpty()) {
            throw new MissingComponentException("Failed to find image header parser.");
        }
        return imageHeaderParsers;
    }

    public List getModelLoaders(Object model) {
        MultiTypeHolder2 m2 = (MultiTypeHolder2) this.loaderRegistry;
        // Called only so that an unset loaderRegistry throws NullPointerException here; a null
        // model fails on the next line.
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
                // The cached list is wrapped as unmodifiable because the same instance is handed
                // out on every later lookup for this class.
                modelLoaders = Collections.unmodifiableList(holder1.getAllModelLoaders(modelClass));
                // put returns any earlier entry, and a non-null one is reported as
                // IllegalStateException instead of being silently replaced.
                CachedLoaders previous = (CachedLoaders) ((LoaderCacheMap) m2.secondary).map.put(modelClass, new CachedLoaders(modelLoaders));
                if (previous != null) {
                    throw new IllegalStateException("Already cached loaders for model: " + modelClass);
                }
            }
        }

        // A model class with no registered loaders fails here, before any filtering.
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
                    // Example: with 5 cached loaders and the first match at index 2, the list is
                    // sized 3, the most that can still match; if nothing matches, the empty list
                    // remains and the check below throws.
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
                // Inserting at index 0 puts the loader ahead of every earlier entry, and as in
                // appendModelLoader the cache is then cleared.
                ModelLoaderEntry entry = new ModelLoaderEntry(modelClass, dataClass, factory);
                ((ArrayList) multiTypeHolder.first).add(0, entry);
            }
            ((LoaderCacheMap) registry.secondary).map.clear();
        }
    }

    public void putHandler(RegistryHandler handler) {
        // Keyed by handler.getKey(), so a later handler with the same key replaces the earlier
        // one.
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
