package unnamed;

/**
 * Maps the ISO/IEC 23001-8 colour codes of a media stream to the player's colour constants
 * (colour space: 1 BT.709, 2 BT.601, 6 BT.2020; transfer: 2 sRGB, 3 SDR, 6 ST 2084, 7 HLG,
 * 10 gamma 2.2); -1 for a code with no match.
 */
public final class ColorMapper {
    private ColorMapper() {
    }

    public static int toColorSpace(int isoColorPrimaries) {
        switch (isoColorPrimaries) {
            case 1:
                return 1;
            case 4:
            case 5:
            case 6:
            case 7:
                return 2;
            case 9:
                return 6;
            default:
                return -1;
        }
    }

    public static int toColorTransfer(int isoTransferCharacteristics) {
        switch (isoTransferCharacteristics) {
            case 1:
            case 6:
            case 7:
                return 3;
            case 4:
                return 10;
            case 13:
                return 2;
            case 16:
                return 6;
            case 18:
                return 7;
            default:
                return -1;
        }
    }
}
