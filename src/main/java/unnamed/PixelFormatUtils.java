package unnamed;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

/**
 * A size along one axis of an image request (the pixel size subclasses and {@link #UNDEFINED}),
 * and the static helpers that the media, layout and context classes share.
 */
public abstract class PixelFormatUtils {
    /** The start code that begins each NAL unit: 00 00 00 01. */
    public static final byte[] START_CODE = {0, 0, 0, 1};
    /** The bytes a NAL unit reader starts from: a start code. */
    public static final byte[] headerBytes = {0, 0, 0, 1};

    /** No size along this axis: the source's own size is used. */
    public static final PixelFormatUtils UNDEFINED = new PixelFormatUtils() {
        @Override
        public String toString() {
            return "Undefined";
        }
    };

    protected PixelFormatUtils() {
    }

    /** Media kind of a file by its name: 1 image, 2 video, 4 GIF, 8 RAW, 16 SVG, 32 portrait, 0 unknown. */
    public static int getMediaType(String path) {
        if (path == null || path.isEmpty()) {
            return 0;
        }
        if (AdLayoutHelper.isVideoFast(path)) {
            return 2;
        }
        if (AdLayoutHelper.isGif(path)) {
            return 4;
        }
        if (AdLayoutHelper.isSvg(path)) {
            return 16;
        }
        if (AdLayoutHelper.isRawFast(path)) {
            return 8;
        }
        if (AdLayoutHelper.isPortrait(path)) {
            return 32;
        }
        if (AdLayoutHelper.isImageFast(path)) {
            return 1;
        }
        return 0;
    }

    /** Length of the file in bytes, 0 when it is missing, capped at Integer.MAX_VALUE. */
    public static int resolveSize(String path) {
        long length = new File(path).length();
        return length > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) length;
    }

    /** The byte value (0..255) that two hex digits stand for; throws NumberFormatException on others. */
    public static int parseHexByte(byte[] hexPair) {
        return Integer.parseInt(new String(hexPair, 0, 2, StandardCharsets.US_ASCII), 16);
    }

    /** Shows the image of request loaded with imageLoader (see UrlUtils.renderAsyncImage). */
    public static void invoke(ImageRequestConfig request, ImageLoaderHandle imageLoader, UiModifier modifier,
            ContentScaling contentScale, Composer composer, int changed, int defaults) {
        UrlUtils.Companion.renderAsyncImage(request, imageLoader, modifier, contentScale, composer, changed, defaults);
    }

    public static NodeCoordinates coordinatesOf(TreeNode node) {
        return node.coordinates;
    }

    /**
     * The first node, depth first from root itself, that the matcher accepts; null when none does.
     * Only layout nodes have children.
     */
    public static TreeNode findNode(TreeNode root, BoundsMatcher matcher) {
        if (Boolean.TRUE.equals(matcher.invoke(root))) {
            return root;
        }
        if (root instanceof LayoutNodeLike) {
            for (LayoutNodeLike child : ((LayoutNodeLike) root).children().vector) {
                TreeNode found = findNode(child, matcher);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A single element folded into [initial]: the operation runs once. */
    public static Object foldElement(KeyHolder element, Object initial, Function2 operation) {
        return operation.invoke(initial, element);
    }

    public static KeyHolder getElement(KeyHolder element, ContextKey key) {
        return Objects.equals(element.getKey(), key) ? element : null;
    }

    public static ContextElementSet minusElementKey(KeyHolder element, ContextKey key) {
        return Objects.equals(element.getKey(), key) ? EmptyContext.INSTANCE : element;
    }

    public static ContextElementSet plusContext(KeyHolder element, ContextElementSet context) {
        return combine(element, context);
    }

    /** The element joined with [context]; an empty context leaves the element alone. */
    public static ContextElementSet combine(KeyHolder element, ContextElementSet context) {
        if (context == EmptyContext.INSTANCE) {
            return element;
        }
        return (ContextElementSet) context.fold(element, new BinaryOperation((byte) 3));
    }
}
