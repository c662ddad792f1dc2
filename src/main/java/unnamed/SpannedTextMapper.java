/*
 * A single ValueMapper whose byte kind selects the conversion; many kinds are plain casts, field
 * reads or adapter wrappers around media objects. Kinds 1 and 2 are the two directions of a
 * subtitle cue's Bundle form. Kind 2 writes every cue field, its ruby, emphasis and marker spans
 * and its bitmap (as PNG bytes) into a Bundle. Kind 1 rebuilds a SubtitleCue from such a Bundle,
 * using default values for absent keys. Kinds 8 and 11 build a nested mapper of kind 14 to convert
 * list items.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Objects;

public final class SpannedTextMapper implements ValueMapper {
    public final byte kind;

    public SpannedTextMapper(Object value, byte paramByte) {
        this.kind = paramByte;
    }

    public SpannedTextMapper(byte paramByte) {
        this.kind = paramByte;
    }

    @Override
    public final Object apply(Object value) {
        byte kind = this.kind;

        switch (kind) {
            case 0:
                // Kind 0 returns the simple class name of the source held by a BaseMediaSource.
                return ((BaseMediaSource) value).getSource().getClass().getSimpleName();
            case 1: {
                Bundle bundle = (Bundle) value;

                // Rebuild the spanned text
                CharSequence text3 = bundle.getCharSequence(SubtitleCue.KEY_TEXT);

                if (text3 != null) {
                    ArrayList list = bundle.getParcelableArrayList(SubtitleCue.KEY_SPANS);
                    if (list != null) {
                        // SpannableString.valueOf reuses the text if it already is one and
                        // otherwise wraps it; that spannable then becomes the cue text.
                        SpannableString span = SpannableString.valueOf(text3);

                        text3 = span;
                        int size = list.size();
                        int i = 0;
                        while (i < size) {
                            Object item = list.get(i);
                            // The index advances before the body, so each continue below still
                            // moves on to the next item.
                            i++;
                            Bundle spannedBundle = (Bundle) item;
                            int start = spannedBundle.getInt(SpanBundler.KEY_START);
                            int end = spannedBundle.getInt(SpanBundler.KEY_END);
                            int flags = spannedBundle.getInt(SpanBundler.KEY_FLAGS);

                            // Type codes match the ones kind 2 writes: 1 is ruby, 2 is emphasis, 3
                            // is marker. A missing type reads as -1 and, like any other unknown
                            // code, the span is skipped.
                            int spanType = spannedBundle.getInt(SpanBundler.KEY_TYPE, -1);
                            Bundle spannedBundle2 = spannedBundle.getBundle(SpanBundler.KEY_PARAMS);

                            if (spanType != 1) {
                                if (spanType != 2) {
                                    if (spanType != 3) {
                                        continue;
                                    }

                                    span.setSpan(new MarkerSpan(), start, end, flags);
                                    continue;
                                }

                                // Emphasis spans need their parameter bundle; if it is missing,
                                // NullPointerException is thrown here and the whole conversion
                                // fails.
                                Objects.requireNonNull(spannedBundle2);
                                int shape = spannedBundle2.getInt(EmphasisSpan.KEY_SHAPE);
                                int fill = spannedBundle2.getInt(EmphasisSpan.KEY_FILL);
                                int position = spannedBundle2.getInt(EmphasisSpan.KEY_POSITION);
                                span.setSpan(new EmphasisSpan(shape, fill, position), start, end, flags);
                                continue;
                            }

                            Objects.requireNonNull(spannedBundle2);

                            // Ruby spans need both the parameter bundle and its text string;
                            // either one missing throws.
                            String url = Objects.requireNonNull(spannedBundle2.getString(RubyTextSpan.KEY_TEXT));
                            int unsureFlag = spannedBundle2.getInt(RubyTextSpan.KEY_POSITION);

                            span.setSpan(new RubyTextSpan(url, unsureFlag), start, end, flags);
                        }
                    }
                } else {
                    text3 = null;
                }

                Layout.Alignment laalignment = (Layout.Alignment) bundle.getSerializable(SubtitleCue.KEY_TEXT_ALIGNMENT);
                if (laalignment == null) {
                    laalignment = null;
                }
                Layout.Alignment raalignment = (Layout.Alignment) bundle.getSerializable(SubtitleCue.KEY_ROW_ALIGNMENT);
                if (raalignment == null) {
                    raalignment = null;
                }

                // A parcelled Bitmap takes precedence. Kind 2 stores PNG bytes instead, and these
                // are decoded only when no Bitmap object is present.
                Bitmap v = (Bitmap) bundle.getParcelable(SubtitleCue.KEY_BITMAP);
                if (v == null) {
                    byte[] bytes = bundle.getByteArray(SubtitleCue.KEY_BITMAP_BYTES);
                    if (bytes != null) {
                        v = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    } else {
                        v = null;
                    }
                }

                // Paired values are only read when both keys are present
                float lineAnchor = -3.4028235E38F;
                // Absent keys leave these defaults: -Float.MAX_VALUE for floats and
                // Integer.MIN_VALUE for ints. Every optional field below follows the same pattern
                // except the window color and shear.
                int lineType = Integer.MIN_VALUE;
                if (bundle.containsKey(SubtitleCue.KEY_LINE) && bundle.containsKey(SubtitleCue.KEY_LINE_TYPE)) {
                    lineAnchor = bundle.getFloat(SubtitleCue.KEY_LINE);
                    lineType = bundle.getInt(SubtitleCue.KEY_LINE_TYPE);
                }

                int textLeft = Integer.MIN_VALUE;
                if (bundle.containsKey(SubtitleCue.KEY_LINE_ANCHOR)) {
                    textLeft = bundle.getInt(SubtitleCue.KEY_LINE_ANCHOR);
                }

                float textClearance = -3.4028235E38F;
                if (bundle.containsKey(SubtitleCue.KEY_POSITION)) {
                    textClearance = bundle.getFloat(SubtitleCue.KEY_POSITION);
                }

                int textNaturalHeight = Integer.MIN_VALUE;
                if (bundle.containsKey(SubtitleCue.KEY_POSITION_ANCHOR)) {
                    textNaturalHeight = bundle.getInt(SubtitleCue.KEY_POSITION_ANCHOR);
                }

                // The text size and its type are likewise read only as a pair; if one key is
                // missing, both keep their defaults.
                float lineFontSize = -3.4028235E38F;
                int lineSize = Integer.MIN_VALUE;
                if (bundle.containsKey(SubtitleCue.KEY_TEXT_SIZE) && bundle.containsKey(SubtitleCue.KEY_TEXT_SIZE_TYPE)) {
                    lineFontSize = bundle.getFloat(SubtitleCue.KEY_TEXT_SIZE);
                    lineSize = bundle.getInt(SubtitleCue.KEY_TEXT_SIZE_TYPE);
                }

                float textInsetLeft = -3.4028235E38F;
                if (bundle.containsKey(SubtitleCue.KEY_SIZE)) {
                    textInsetLeft = bundle.getFloat(SubtitleCue.KEY_SIZE);
                }

                float textInsetTop = -3.4028235E38F;
                if (bundle.containsKey(SubtitleCue.KEY_BITMAP_HEIGHT)) {
                    textInsetTop = bundle.getFloat(SubtitleCue.KEY_BITMAP_HEIGHT);
                }

                // The color flag only holds when a color was stored as well
                int windowColor;
                boolean colorPresent = true;
                if (bundle.containsKey(SubtitleCue.KEY_WINDOW_COLOR)) {
                    windowColor = bundle.getInt(SubtitleCue.KEY_WINDOW_COLOR);
                } else {
                    windowColor = -16777216;
                    colorPresent = false;
                }
                // Example: a stored flag of true with no color key gives false, so the default
                // color is never reported as set. A color stored without the flag also gives
                // false.
                boolean windowColorSet = !bundle.getBoolean(SubtitleCue.KEY_WINDOW_COLOR_SET, false) ? false : colorPresent;

                int verticalType = Integer.MIN_VALUE;
                if (bundle.containsKey(SubtitleCue.KEY_VERTICAL_TYPE)) {
                    verticalType = bundle.getInt(SubtitleCue.KEY_VERTICAL_TYPE);
                }

                // Shear alone defaults to 0 instead of a negative extreme.
                float shear = 0.0F;
                if (bundle.containsKey(SubtitleCue.KEY_SHEAR)) {
                    shear = bundle.getFloat(SubtitleCue.KEY_SHEAR);
                }

                // The constructor takes the size type before the size value. textLeft,
                // textClearance, textNaturalHeight, textInsetLeft and textInsetTop carry the line
                // anchor, position, position anchor, size and bitmap height read above.
                SubtitleCue cue = new SubtitleCue(text3, laalignment, raalignment, v, lineAnchor, lineType, textLeft, textClearance, textNaturalHeight, lineSize, lineFontSize, textInsetLeft, textInsetTop, windowColorSet, windowColor, verticalType, shear);
                return cue;
            }
            case 2: {
                SubtitleCue cue = (SubtitleCue) value;

                Bitmap bitmap = cue.bitmap;
                // Every scalar field is written even when it still holds a default, so kind 1
                // finds each such key present on the way back and restores the same numbers.
                Bundle bundle2 = new Bundle();
                // Text and spans are written only for non-null text; without the text key, kind 1
                // rebuilds the cue with null text.
                if (cue.text != null) {
                    bundle2.putCharSequence(SubtitleCue.KEY_TEXT, cue.text);
                    if (cue.text instanceof Spanned) {
                        Spanned spanned = (Spanned) cue.text;

                        ArrayList parcelableArrayList = new ArrayList();
                        // Each span is tagged with the type code that kind 1 switches on (ruby 1,
                        // emphasis 2, marker 3), together with the parameter bundle that kind 1
                        // reads back for that type.
                        for (RubyTextSpan rubySpan : spanned.getSpans(0, spanned.length(), RubyTextSpan.class)) {
                            Bundle bundle4 = new Bundle();
                            rubySpan.getClass();
                            bundle4.putString(RubyTextSpan.KEY_TEXT, rubySpan.text);
                            bundle4.putInt(RubyTextSpan.KEY_POSITION, rubySpan.position);
                            parcelableArrayList.add(SpanBundler.bundleSpan(spanned, rubySpan, 1, bundle4));
                        }
                        for (EmphasisSpan emphasisSpan : spanned.getSpans(0, spanned.length(), EmphasisSpan.class)) {
                            Bundle bundle4 = new Bundle();
                            emphasisSpan.getClass();
                            bundle4.putInt(EmphasisSpan.KEY_SHAPE, emphasisSpan.shape);
                            bundle4.putInt(EmphasisSpan.KEY_FILL, emphasisSpan.fill);
                            bundle4.putInt(EmphasisSpan.KEY_POSITION, emphasisSpan.position);
                            parcelableArrayList.add(SpanBundler.bundleSpan(spanned, emphasisSpan, 2, bundle4));
                        }
                        for (MarkerSpan markerSpan : spanned.getSpans(0, spanned.length(), MarkerSpan.class)) {
                            // Markers carry no parameters, so null is passed; kind 1 never reads
                            // parameters for type 3.
                            parcelableArrayList.add(SpanBundler.bundleSpan(spanned, markerSpan, 3, (Bundle) null));
                        }
                        // An empty span list is left out, so kind 1 keeps the text without
                        // spanning it.
                        if (!parcelableArrayList.isEmpty()) {
                            bundle2.putParcelableArrayList(SubtitleCue.KEY_SPANS, parcelableArrayList);
                        }
                    }
                }

                bundle2.putSerializable(SubtitleCue.KEY_TEXT_ALIGNMENT, cue.textAlignment);
                bundle2.putSerializable(SubtitleCue.KEY_ROW_ALIGNMENT, cue.rowAlignment);
                bundle2.putFloat(SubtitleCue.KEY_LINE, cue.line);
                bundle2.putInt(SubtitleCue.KEY_LINE_TYPE, cue.lineType);
                bundle2.putInt(SubtitleCue.KEY_LINE_ANCHOR, cue.lineAnchor);
                bundle2.putFloat(SubtitleCue.KEY_POSITION, cue.position);
                bundle2.putInt(SubtitleCue.KEY_POSITION_ANCHOR, cue.positionAnchor);
                bundle2.putInt(SubtitleCue.KEY_TEXT_SIZE_TYPE, cue.textSizeType);
                bundle2.putFloat(SubtitleCue.KEY_TEXT_SIZE, cue.textSize);
                bundle2.putFloat(SubtitleCue.KEY_SIZE, cue.size);
                bundle2.putFloat(SubtitleCue.KEY_BITMAP_HEIGHT, cue.bitmapHeight);
                bundle2.putBoolean(SubtitleCue.KEY_WINDOW_COLOR_SET, cue.windowColorSet);
                bundle2.putInt(SubtitleCue.KEY_WINDOW_COLOR, cue.windowColor);
                bundle2.putInt(SubtitleCue.KEY_VERTICAL_TYPE, cue.verticalType);
                bundle2.putFloat(SubtitleCue.KEY_SHEAR, cue.shear);
                if (bitmap != null) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // The bitmap is written as PNG bytes, for which the quality argument of 0 has
                    // no effect. A failed compression trips the state check rather than storing
                    // partial bytes.
                    boolean compress = bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream);
                    com.google.common.base.Preconditions.checkState(compress);
                    bundle2.putByteArray(SubtitleCue.KEY_BITMAP_BYTES, byteArrayOutputStream.toByteArray());
                }
                return bundle2;
            }
            case 3: {
                Cue key = (Cue) value;
                long sessionId = key.startTimeUs;
                // Kind 3 maps this one sentinel start time to 0 and returns every other value
                // unchanged, boxed as a Long; for example, 5000 stays 5000.
                if (sessionId == -9223372036854775807L) {
                    sessionId = 0;
                }
                return sessionId;
            }
            case 4:
                // Kinds 4 and 5 wrap the argument in an adapter. Kinds 6, 7, 12 and 13 are casts
                // that only check the type.
                return new ClockAdapter((Clock2) value);
            case 5:
                return new ClockSourceAdapter((ClockSource) value);
            case 6:
                return (ResultHolder) value;
            case 7:
                return (ResultGroup) value;
            case 8: {
                PlaybackController value2 = (PlaybackController) value;
                // The thread is verified before the state's item list is read.
                value2.verifyThread();
                // Kind 14 falls to the default branch, which reads ValueHolder.value. That mapper
                // and the item list go to wrapListWithTransform, and its result goes to
                // ListCopies.copyOf.
                ValueMapper e = new SpannedTextMapper((byte) 14);
                return ListCopies.copyOf(MediaUtils2.wrapListWithTransform(value2.state.items, e));
            }
            case 9: {
                MediaTimestamp timestamp = (MediaTimestamp) value;
                // Kinds 9 and 10 read a MediaTimestamp's time and payload; the long time is boxed.
                return timestamp.timeUs;
            }
            case 10: {
                MediaTimestamp timestamp = (MediaTimestamp) value;
                return timestamp.payload;
            }
            case 11: {
                TracksHolder value3 = (TracksHolder) value;
                ValueMapper e2 = new SpannedTextMapper((byte) 14);
                // Works like kind 8 but over the tracks' items, and without a thread check.
                return ListCopies.copyOf(MediaUtils2.wrapListWithTransform(value3.getTracks().items, e2));
            }
            case 12:
                return (ResultHolder) value;
            case 13:
                return (ResultGroup) value;
            default:
                // Kind 14 and every unlisted kind read ValueHolder.value.
                return ((ValueHolder) value).value;
        }
    }
}
