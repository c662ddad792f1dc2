/*
 * Lays out a list of paragraphs one below another under a single constraints value. Each paragraph
 * gets the full max width, the height still left and the line budget still left, and its line
 * range and vertical span are stored in lines. Stacking stops early when a paragraph overflows its
 * lines, or when the budget runs out exactly with paragraphs still to come. The placeholder
 * rectangles of all laid-out paragraphs are then shifted into whole-layout coordinates. paint
 * draws the stored paragraphs in order, moving down by each paragraph's height, and the check
 * methods test offsets against the source text and line indices against lineCount.
 */
package unnamed;

import android.graphics.Canvas;
import android.text.Layout;

import java.util.ArrayList;
import java.util.List;

public final class ParagraphLayout {
    public final TextIntrinsics source;
    public final int maxLines;
    public final float height;
    public final float maxWidth;
    public final int lineCount;
    public final boolean didExceedMaxLines;
    public final ArrayList lines;
    public final ArrayList boundingBoxes;

    public ParagraphLayout(TextIntrinsics multiParagraphIntrinsics, long constraints, int maxLines, boolean ellipsis) {
        this.source = multiParagraphIntrinsics;
        this.maxLines = maxLines;

        // Any nonzero minimum width or height is rejected before layout work starts.
        if (ConstraintsUtils.getMinWidth(constraints) != 0 || ConstraintsUtils.getMinHeight(constraints) != 0) {
            Preconditions.throwIllegalArgument("Setting Constraints.minWidth and Constraints.minHeight is not supported, these should be the default zero values instead.");
            throw null;
        }

        float height = 0.0f;
        int lineCount = 0;
        boolean didExceedMaxLines = false;
        ArrayList lines = new ArrayList();

        ArrayList paragraphIntrinsics = (ArrayList) multiParagraphIntrinsics.paragraphInfos;
        int paragraphCount = paragraphIntrinsics.size();

        for (int i = 0; i < paragraphCount; i++) {
            ParagraphIntrinsicInfo info = (ParagraphIntrinsicInfo) paragraphIntrinsics.get(i);
            ParagraphMeasure intrinsics = info.intrinsics;

            // Width is never reduced between paragraphs; only the height and line budgets shrink.
            int width = ConstraintsUtils.getMaxWidth(constraints);
            int maxHeight = 0;
            if (ConstraintsUtils.hasBoundedHeight(constraints)) {
                // Remaining height is the max height minus the height used so far, rounded up, and
                // floored at 0; e.g. max 100 with 40.2 used gives 100 - 41 = 59.
                int remaining = ConstraintsUtils.getMaxHeight(constraints) - (int) (float) Math.ceil(height);
                if (remaining < 0) {
                    remaining = 0;
                }
                maxHeight = remaining;
            } else {
                // With unbounded height the max height is passed on unchanged.
                maxHeight = ConstraintsUtils.getMaxHeight(constraints);
            }

            long constraint = SqlExecutor.createConstraints(width, maxHeight, 5);
            // The paragraph's line limit is the budget still left; e.g. maxLines 10 after 7 lines
            // already placed gives 3.
            TextParagraph paragraph = new TextParagraph(
                intrinsics,
                maxLines - lineCount,
                ellipsis,
                constraint
            );

            float bottom = height + paragraph.getHeight();
            TextLayoutHolder layout = paragraph.layout;
            int endLine = layout.lineCount + lineCount;

            lines.add(new ParagraphInfo(paragraph, info.startIndex, info.endIndex, lineCount, endLine, height, bottom));

            // Either an overflowing paragraph, or an exact hit of maxLines while more paragraphs
            // follow, sets didExceedMaxLines and ends layout; an exact hit on the last paragraph
            // does not count as exceeding.
            if (layout.didExceedMaxLines || (endLine == maxLines && i != ArrayUtils.lastIndex((ArrayList) multiParagraphIntrinsics.paragraphInfos))) {
                lineCount = endLine;
                didExceedMaxLines = true;
                height = bottom;
                break;
            }

            lineCount = endLine;
            height = bottom;
        }

        this.height = height;
        this.lineCount = lineCount;
        this.didExceedMaxLines = didExceedMaxLines;
        this.lines = lines;
        // maxWidth records the constraint's max width, not the widest measured line.
        this.maxWidth = ConstraintsUtils.getMaxWidth(constraints);

        ArrayList allBoxes = new ArrayList(lines.size());
        int linesSz = lines.size();
        for (int i = 0; i < linesSz; i++) {
            ParagraphInfo paragraphInfo = (ParagraphInfo) lines.get(i);
            List paragraphBoxes = paragraphInfo.paragraph.placeholderRects;

            ArrayList transformedBoxes = new ArrayList(paragraphBoxes.size());
            int boxesSz = paragraphBoxes.size();
            for (int j = 0; j < boxesSz; j++) {
                FloatRect rect = (FloatRect) paragraphBoxes.get(j);
                if (rect != null) {
                    // Rectangles are in paragraph coordinates; offsetting by the paragraph's top
                    // moves them into layout coordinates.
                    FloatRect translated = rect.translateByOffset(BaseSpec.offset(0.0f, paragraphInfo.top));
                    transformedBoxes.add(translated);
                } else {
                    // Null entries are kept so the positions in boundingBoxes still match the
                    // placeholder order.
                    transformedBoxes.add(null);
                }
            }

            MutableCollectionUtils.addAll(allBoxes, transformedBoxes);
        }

        if (allBoxes.size() < 0) {
            int missing = 0 - allBoxes.size();
            ArrayList nullPadding = new ArrayList(missing);
            for (int i = 0; i < missing; i++) {
                nullPadding.add(null);
            }
            allBoxes.addAll(nullPadding);
        }
        this.boundingBoxes = allBoxes;
    }

    /**
     * Sets color, shadow and decoration on each paragraph's paint object before drawing it, so
     * these settings stay on that paint afterwards. The canvas is saved once at the start and
     * closed with end after the last paragraph.
     */
    public final void paint(DrawingCanvas drawingCanvas, long color, TextShadow style, TextDecorationStyle pathEffect) {
        drawingCanvas.save();
        ArrayList lines = this.lines;
        int size = lines.size();
        for (int i = 0; i < size; i++) {
            ParagraphInfo line = (ParagraphInfo) lines.get(i);
            TextParagraph paragraph = line.paragraph;

            TextPaintWrapper decorator = (TextPaintWrapper) paragraph.intrinsics.textPaint;
            decorator.setColor(color);
            decorator.setShadow(style);
            decorator.setDecoration(pathEffect);

            Canvas canvas = ((AndroidDrawingCanvas) drawingCanvas).canvas;
            TextLayoutHolder layout = paragraph.layout;
            // A paragraph that overflowed is clipped to its own width and height, so lines past
            // its limit are not drawn.
            if (layout.didExceedMaxLines) {
                canvas.save();
                canvas.clipRect(0.0F, 0.0F, paragraph.getWidth(), paragraph.getHeight());
            }
            // The top padding shift is applied before drawing and undone after it, so the height
            // translate below starts from the paragraph's top.
            int topPadding = layout.topPadding;
            if (topPadding != 0) {
                canvas.translate(0.0F, topPadding);
            }
            ((Layout) layout.layout).draw(canvas);
            if (topPadding != 0) {
                canvas.translate(0.0F, -1.0F * topPadding);
            }
            if (layout.didExceedMaxLines) {
                canvas.restore();
            }

            // Translates accumulate across iterations, so each paragraph is drawn directly under
            // the previous one.
            drawingCanvas.translate(0.0f, line.paragraph.getHeight());
        }
        drawingCanvas.end();
    }

    /**
     * Valid offsets run from 0 to the text length inclusive, so an offset at the very end of the
     * text passes.
     */
    public final void checkOffset(int offset) {
        AnnotatedText text = (AnnotatedText) this.source.text;
        if (offset < 0 || offset > text.text.length()) {
            StringBuilder sb = StringBuilderUtils.build(offset, "offset(", ") is out of bounds [0, ");
            NotificationTaskHandler.throwIllegalArgumentFromBuilder(sb, text.text.length(), ']');
        }
    }

    /**
     * Valid line indices run from 0 to lineCount - 1; with lineCount 0 every index fails.
     */
    public final void checkLineIndex(int lineIndex) {
        if (lineIndex < 0 || lineIndex >= this.lineCount) {
            StringBuilder sb = new StringBuilder("lineIndex(");
            sb.append(lineIndex);
            sb.append(") is out of bounds [0, ");
            sb.append(lineIndex);
            sb.append(')');
            throw new IllegalArgumentException(sb.toString().toString());
        }
    }
}
