// Left out of the build: blocks of PairLambda that copy internals of Jetpack Compose (runtime, ui: AndroidComposeView, composition locals); nothing in the app reaches them (only kind 6 is constructed). Moved verbatim from src/main/java/unnamed/PairLambda.java; not compiled.
// body of invoke() case 0
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                CompositionHost.provideLocals((AndroidComposeView)first, (Function2)second, composer, 9);
                return Unit.INSTANCE;
// body of invoke() case 1
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                AppUtils4.renderTask((ChainedTask)first, (CoroutineLambda1)second, composer, 7);
                return Unit.INSTANCE;
// body of invoke() case 2
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                BinarySearchUtil.renderEmitter((FlowEmitter)first, (BooleanState)second, composer, 49);
                return Unit.INSTANCE;
// body of invoke() case 3
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                composer.startReplaceableGroup(935231726);
                final LocalValueBinding[] array = (LocalValueBinding[])first;
                final LocalsMap i2 = (LocalsMap)second;
                composer.startReplaceableGroup(721128344);
                final LocalsMap emptyMap = LocalsMap.EMPTY;
                final LocalsMapBuilder builder = new LocalsMapBuilder(emptyMap);
                for (int length = array.length, j = 0; j < length; ++j) {
                    final LocalValueBinding binding = array[j];
                    final boolean c5 = binding.canOverride;
                    final BaseHolder a2 = binding.local;
                    if (c5 || !i2.containsKey(a2)) {
                        builder.put(a2, a2.wrapState(binding.value, composer));
                    }
                }
                final LocalsMap a3 = builder.build();
                composer.endGroup(false);
                composer.endGroup(false);
                return a3;
// body of invoke() default
                final Composer composer = (Composer)o;
                if ((((Number)o2).intValue() & 0xB) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                AppHelper.renderItems((ItemGroup)first, (Map)second, composer, 64, 0);
                return Unit.INSTANCE;
