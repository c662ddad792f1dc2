// Left out of the build: blocks of MultiAdHolder that read internals of outside libraries (named at each block); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/MultiAdHolder.java; not compiled.
// body of method parseNetworks(JSONObject, ParseErrorListener) (myTarget ad SDK internals: its mediation network list)
        JSONArray jSONArrayOptJSONArray = jSONObject.optJSONArray("networks");
        /**
         * A missing or empty "networks" array reports NO_NETWORKS and returns null. This is the
         * same outcome as when no entry survives parsing at 369.
         */
        if (jSONArrayOptJSONArray == null || jSONArrayOptJSONArray.length() <= 0) {
            errorListener.onError(AdLoadError.NO_NETWORKS);
            return null;
        }
        ValueWrapper nt = new ValueWrapper();
        /**
         * refreshTimeout keeps its default when the key is absent; a negative value is ignored and
         * zero is accepted.
         */
        int iOptInt = jSONObject.optInt("refreshTimeout", nt.refreshTimeout);
        if (iOptInt >= 0) {
            nt.refreshTimeout = iOptInt;
        }
        int length2 = jSONArrayOptJSONArray.length();
        int i = 0;
        ArrayList arrayList;
        while (true) {
            // arrayList is re-read from nt.networks on every pass, so after the break it is the
            // list filled below and checked at 366.
            arrayList = nt.networks;
            if (i >= length2) {
                break;
            }
            JSONObject jSONObjectOptJSONObject = jSONArrayOptJSONArray.optJSONObject(i);
            // Array slots that are not JSON objects are skipped without any error report.
            if (jSONObjectOptJSONObject != null) {
                String strOptString = jSONObjectOptJSONObject.optString("name");
                AdNetworkRequest adNetworkRequest;
                String placementId;
                String adapter;
                // The assignments happen inside the condition, so short-circuiting leaves later
                // keys unread once an earlier one is empty. An entry lacking a name, placementId
                // or adapter becomes null and is not added.
                if (!TextUtils.isEmpty(strOptString) && !TextUtils.isEmpty(placementId = jSONObjectOptJSONObject.optString("placementId"))
                        && !TextUtils.isEmpty(adapter = jSONObjectOptJSONObject.optString("adapter"))) {
                    adNetworkRequest = new AdNetworkRequest(strOptString, placementId, adapter);
                    // A banner config is parsed only for requests that support banners and carry a
                    // "banner" object, using the parser, context and loader held in this.first,
                    // this.second and this.third, and the same error listener.
                    if (adNetworkRequest.supportsBanner()) {
                        JSONObject jSONObjectOptJSONObject2 = jSONObjectOptJSONObject.optJSONObject("banner");
                        if (jSONObjectOptJSONObject2 != null) {
                            adNetworkRequest.bannerConfig = ((AdParser) this.first).parse(jSONObjectOptJSONObject2, (JsonContext) this.second, (AdLoader3) this.third, errorListener);
                        }
                    }
                    String strOptString2 = jSONObjectOptJSONObject.optString("payload");
                    if (!TextUtils.isEmpty(strOptString2)) {
                        adNetworkRequest.payload = strOptString2;
                    }
                    // timeout is replaced only by a positive value. priority takes any double and
                    // keeps its current value when the key is absent.
                    int iOptInt2 = jSONObjectOptJSONObject.optInt("timeout", adNetworkRequest.timeout);
                    if (iOptInt2 > 0) {
                        adNetworkRequest.timeout = iOptInt2;
                    }
                    adNetworkRequest.priority = (float) jSONObjectOptJSONObject.optDouble("priority", adNetworkRequest.priority);
                    JSONObject jSONObjectOptJSONObject3 = jSONObjectOptJSONObject.optJSONObject("params");
                    if (jSONObjectOptJSONObject3 != null) {
                        // Empty keys are skipped. A null value removes the key from params;
                        // otherwise put overwrites any earlier value for that key.
                        Iterator<String> itKeys = jSONObjectOptJSONObject3.keys();
                        while (itKeys.hasNext()) {
                            String next = itKeys.next();
                            if (TextUtils.isEmpty(next)) {
                                continue;
                            }
                            String strOptString3 = jSONObjectOptJSONObject3.optString(next);
                            if (TextUtils.isEmpty(next)) {
                                continue;
                            }
                            HashMap map = adNetworkRequest.params;
                            if (strOptString3 == null) {
                                map.remove(next);
                                continue;
                            }
                            map.put(next, strOptString3);
                        }
                    }
                    ((NetworkParser) this.fourth).readSettings(adNetworkRequest.stats, jSONObjectOptJSONObject, -1.0f);
                } else {
                    adNetworkRequest = null;
                }
                if (adNetworkRequest != null) {
                    // Keep the list sorted by descending priority
                    int size = arrayList.size();
                    int i2 = 0;
                    while (true) {
                        if (i2 >= size) {
                            arrayList.add(adNetworkRequest);
                            break;
                        }
                        if (adNetworkRequest.priority > ((AdNetworkRequest) arrayList.get(i2)).priority) {
                            arrayList.add(i2, adNetworkRequest);
                            break;
                        }
                        i2++;
                    }
                }
            }
            i++;
        }
        /**
         * nt is returned only if at least one network entry was valid.
         */
        if (!arrayList.isEmpty()) {
            return nt;
        }
        errorListener.onError(AdLoadError.NO_NETWORKS);
        return null;
// body of method updateVisibleItems(float, float) (myTarget ad SDK internals: its viewability statistics)
        Reference reference = (WeakReference) this.fourth;
        View view;
        double d;
        Context context;
        /**
         * With a live view, d is its visible percentage and context is its context. A missing or
         * cleared reference gives d = 0 and a null context, which takes the branch at 439.
         */
        if (reference != null && (view = (View) reference.get()) != null) {
            d = ViewVisibility.visiblePercent(view);
            context = view.getContext();
        } else {
            context = null;
            d = 0.0d;
        }
        /**
         * lineItems comes from the holder in this.second and entries from the one in this.first;
         * both lists are changed in place.
         */
        List lineItems = (List) ((MultiAdHolder) this.second).third;
        MultiAdHolder entryHolder = (MultiAdHolder) this.first;
        List entries = (List) entryHolder.third;
        if (!entries.isEmpty() || !lineItems.isEmpty()) {
            if (context != null) {
                // The copy gets a fresh list that collects the items to report; it is dispatched
                // at 436.
                MultiAdHolder multiAdHolderCopyWithNewList = entryHolder.copyWithNewList();
                List collected = (List) multiAdHolderCopyWithNewList.third;
                // Entries are taken from the end until the last one's time is greater than f. A
                // taken entry is collected when visibility agrees with its enabled flag, otherwise
                // it is dropped. Example with d = 60: percent 50 and enabled is collected; percent
                // 70 and enabled is dropped; percent 70 and disabled is collected.
                while (!entries.isEmpty()) {
                    int last = entries.size() - 1;
                    if (FloatComparator.compare(((ConfigEntry) entries.get(last)).time, f) == 1) {
                        break;
                    }
                    ConfigEntry au = (ConfigEntry) entries.remove(last);
                    int visiblePercent = au.visiblePercent;
                    boolean enabled = au.enabled;
                    boolean inRange = visiblePercent <= d;
                    if (inRange && enabled || !inRange && !enabled) {
                        collected.add(au);
                    }
                }
                // f3 is the span from f to f2; a line item whose duration exceeds it is settled at
                // once if its threshold is missed or its timer is idle.
                float f3 = f2 - f;
                Iterator it = lineItems.iterator();
                while (it.hasNext()) {
                    LineItem lq = (LineItem) it.next();
                    int percent = lq.visiblePercent;
                    boolean reversed = lq.reversed;
                    float duration = lq.duration;
                    float startTime = lq.startTime;
                    boolean belowThreshold = d < percent;
                    boolean notStarted = startTime < 0.0f;
                    // When f3 < duration and the view is below threshold or the timer never
                    // started, the item is removed, and it is collected only if it is not
                    // reversed. Example: duration 2, f = 5, f2 = 6, d = 30, percent 50: f3 = 1 < 2
                    // and 30 < 50, so it is removed.
                    if (FloatComparator.compare(f3, duration) == -1 && (belowThreshold || notStarted)) {
                        if (!reversed) {
                            collected.add(lq);
                        }
                        it.remove();
                        continue;
                    }
                    // Otherwise a view below threshold resets the timer to -1, and an idle timer
                    // starts at f. Once f - startTime reaches duration, the item is removed and
                    // collected only if reversed. Example: startTime 1, f = 3.5, duration 2 gives
                    // 2.5 ≥ 2, so it is removed.
                    if (belowThreshold) {
                        lq.startTime = -1.0f;
                        continue;
                    }
                    if (notStarted) {
                        lq.startTime = f;
                        continue;
                    }
                    if (FloatComparator.compare(f - startTime, duration) == -1) {
                        continue;
                    }
                    if (reversed) {
                        collected.add(lq);
                    }
                    it.remove();
                }
                ValueHolderSetter.dispatch(multiAdHolderCopyWithNewList, (RequestCallback) this.third);
                return;
            }
            // Without a context nothing is dispatched and entries are left alone; only every line
            // item's timer is reset to -1.
            Iterator it2 = lineItems.iterator();
            while (it2.hasNext()) {
                ((LineItem) it2.next()).startTime = -1.0f;
            }
        }
// body of method postDelayedRemoval(Wrapper) (androidx.work runtime internals: its time limiter)
        TaskRunner gk = new TaskRunner(this, wrapper, (byte) 12);
        /**
         * The runnable is stored per wrapper under the lock on this.third, so cancelDelayedRemoval
         * can find it and unpost it from the handler.
         */
        synchronized (this.third) {
            Runnable runnable = (Runnable) ((LinkedHashMap) this.fourth).put(wrapper, gk);
        }
        // 90 minutes
        ((Handler) ((TypedHolder2) this.first).handler).postDelayed(gk, 5400000L);
// body of method createAdView(AdCardParams, AdRequest, AdListener, FrameLayout, TimedProgressBar) (ad SDK internals: its ad card views)
        AdViewHelper adViewHelper = (AdViewHelper) this.third;
        /**
         * The first media item's autoPlay picks AdViewOne. Failing that, native content builds
         * AdViewThree, with children added as media, title, description, call-to-action and then
         * it, the last added drawn on top. Otherwise the result is AdViewTwo.
         */
        if (!adCardParams.mediaItems.isEmpty()) {
            return new AdViewOne(((AdItem) adCardParams.mediaItems.get(0)).autoPlay, adRequest, it, timedProgressBar, frameLayout, adViewHelper, (Context) this.fourth);
        }
        if (adCardParams.nativeContent != null) {
            AdViewThree adViewThree = new AdViewThree(adRequest, it, timedProgressBar, frameLayout, adViewHelper, (Context) this.fourth);
            adViewThree.addView(adViewThree.mediaView);
            adViewThree.addView(adViewThree.titleView);
            adViewThree.addView(adViewThree.descriptionView);
            adViewThree.addView(adViewThree.ctaView);
            adViewThree.addView(it);
            return adViewThree;
        }
        return new AdViewTwo(adRequest, it, timedProgressBar, frameLayout, adViewHelper, (Context) this.fourth);
// body of method cancelDelayedRemoval(Wrapper) (androidx.work runtime internals: its time limiter)
        wrapper.getClass();
        /**
         * The removal uses the same lock as postDelayedRemoval, and removeCallbacks runs only when
         * a runnable was still registered for this wrapper.
         */
        Runnable runnableRemove;
        synchronized (this.third) {
            runnableRemove = (Runnable) ((LinkedHashMap) this.fourth).remove(wrapper);
        }
        if (runnableRemove != null) {
            ((Handler) ((TypedHolder2) this.first).handler).removeCallbacks(runnableRemove);
        }
// body of method create(Orientation, RequestCallback) (myTarget ad SDK internals: its viewability statistics)
        MultiAdHolder multiAdHolderG = orientation.entryGroup(2);
        MultiAdHolder multiAdHolderA = orientation.lineItemGroup(2);
        return new MultiAdHolder(multiAdHolderG, multiAdHolderA, requestCallback);
// body of constructor MultiAdHolder(ChunkReader, long) (kind 15; compose-foundation internals: the state of BasicText)
        this.kind = (byte) 15;
        this.first = chunkReader;
        this.second = StateHolder.DEFAULT;
        int i = EventKeys.DEFAULT_KEY;
        int i2 = DimensionUtils.UNSET;
        MutationPolicy2 statePolicy = MutationPolicy.neverEqualPolicy;
        int i3 = StateDefaults.DEFAULT;
        this.fourth = new ParcelableMutableState(Unit.INSTANCE, statePolicy);
// body of method pick(long, AnimationVector, AnimationVector, AnimationVector) (compose animation-core internals: per-dimension float animation specs; animation-core is not on the class path)
        di.getClass();
        di2.getClass();
        di3.getClass();
        AnimationVector di4 = (AnimationVector) this.third;
        if (di4 == null) {
            di4 = di3.newVector();
            this.third = di4;
        }
        int iB = di4.size();
        int i = 0;
        while (true) {
            di4 = (AnimationVector) this.third;
            if (i >= iB) {
                break;
            }
            if (di4 == null) {
                AppUtils3.throwLateinitError("velocityVector");
                throw null;
            }
            di4.set(i, ((FloatAnimations) this.first).get(i).velocityAt(j, di.get(i), di2.get(i), di3.get(i)));
            i++;
        }
        if (di4 != null) {
            return di4;
        }
        AppUtils3.throwLateinitError("velocityVector");
        throw null;
// body of method indexOf2(AnimationVector, AnimationVector, AnimationVector) (compose animation-core internals, as above)
        di.getClass();
        di2.getClass();
        di3.getClass();
        /**
         * Returns the longest duration over all dimensions, or 0 when di has none. Example:
         * per-dimension durations of 300 and 500 give 500.
         */
        Iterator itIterator = DateFormatUtils.rangeUntil(0, di.size()).iterator();
        long j = 0;
        while (true) {
            kotlin.ranges.IntProgressionIterator intRangeIterator = (kotlin.ranges.IntProgressionIterator) itIterator;
            if (!intRangeIterator.hasNext()) {
                return j;
            }
            int iNextInt = intRangeIterator.nextInt();
            j = Math.max(j, ((FloatAnimations) this.first).get(iNextInt).durationNanos(di.get(iNextInt), di2.get(iNextInt), di3.get(iNextInt)));
        }
// body of method interpolate(long, AnimationVector, AnimationVector, AnimationVector) (compose animation-core internals, as above)
        di.getClass();
        di2.getClass();
        di3.getClass();
        /**
         * Same caching as pick, but the value vector lives in this.second and is created from di.
         * Each slot holds the i-th float spec's value at time j.
         */
        AnimationVector di4 = (AnimationVector) this.second;
        if (di4 == null) {
            di4 = di.newVector();
            this.second = di4;
        }
        int iB = di4.size();
        int i = 0;
        while (true) {
            di4 = (AnimationVector) this.second;
            if (i >= iB) {
                break;
            }
            if (di4 == null) {
                AppUtils3.throwLateinitError("valueVector");
                throw null;
            }
            di4.set(i, ((FloatAnimations) this.first).get(i).valueAt(j, di.get(i), di2.get(i), di3.get(i)));
            i++;
        }
        if (di4 != null) {
            return di4;
        }
        AppUtils3.throwLateinitError("valueVector");
        throw null;
// body of method blend(AnimationVector, AnimationVector, AnimationVector) (compose animation-core internals, as above)
        // These getClass calls serve as null checks: a null argument throws before any state is
        // touched.
        di.getClass();
        di2.getClass();
        di3.getClass();
        /**
         * The end-velocity vector is cached in this.fourth, created from di3 on the first call.
         * Each slot gets the i-th spec's end velocity, which is independent of time.
         */
        AnimationVector di4 = (AnimationVector) this.fourth;
        if (di4 == null) {
            di4 = di3.newVector();
            this.fourth = di4;
        }
        int iB = di4.size();
        int i = 0;
        while (true) {
            di4 = (AnimationVector) this.fourth;
            if (i >= iB) {
                break;
            }
            if (di4 == null) {
                AppUtils3.throwLateinitError("endVelocityVector");
                throw null;
            }
            di4.set(i, ((FloatAnimations) this.first).get(i).endVelocity(di.get(i), di2.get(i), di3.get(i)));
            i++;
        }
        if (di4 != null) {
            return di4;
        }
        AppUtils3.throwLateinitError("endVelocityVector");
        throw null;
