// Left out of the build: a block of ProtoMessageInfoFactory that reads package-private members of play-services-auth-base (zzev); nothing in the app reaches it. Moved verbatim from src/main/java/unnamed/ProtoMessageInfoFactory.java; not compiled.
// case 0 of messageInfoFor()
            case 0:
                if (!zzev.class.isAssignableFrom(cls)) {
                    Logger3.illegalState("Unsupported message type: ".concat(cls.getName()));
                    return null;
                }
                try {
                    return (MessageInfo) zzev.a(cls.asSubclass(zzev.class)).h(3);
                } catch (Exception e) {
                    ObjectDispatcher.throwRuntimeWithCause("Unable to get message info for ".concat(cls.getName()), e);
                    return null;
                }
