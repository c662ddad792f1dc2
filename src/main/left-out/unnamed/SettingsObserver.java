// Left out of the build: blocks of SettingsObserver that read private members of play-services-auth-base; nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/SettingsObserver.java; not compiled.
// case 0 of onChange() (zzcb's private flag)
                zzcb.d.set(true);
