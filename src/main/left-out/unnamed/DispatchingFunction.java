// Left out of the build: a block of DispatchingFunction that reads classes missing from the tree (DelegatingProvider, ProviderInput, ProviderResult); nothing in the app reaches it. Moved verbatim from src/main/java/unnamed/DispatchingFunction.java; not compiled.
// case 8 of invoke()
                    {
                        // The input is only null-checked. The delegate is always called with null.
                        DelegatingProvider provider = (DelegatingProvider) target;
                        ((ProviderInput) value).getClass();
                        return new ProviderResult(provider.delegate.create(null), null, null);
                    }
