// Left out of the build: blocks of MultiWebViewClient that read internals of the User Messaging Platform (consent) SDK (zzbx, zzbe); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/MultiWebViewClient.java; not compiled.
// case 4 of onReceivedError(WebView, int, String, String)
                ConsentErrorReporter consentErrorReporter = ((zzbx) this.target).b;
                Locale locale = Locale.US;
                StringBuilder sb = new StringBuilder();
                sb.append("WebResourceError(");
                sb.append(i);
                sb.append(", ");
                sb.append(str2);
                sb.append("): ");
                sb.append(str);
                ((zzbe) consentErrorReporter.client).c(new zzg(2, sb.toString()));
                return;
