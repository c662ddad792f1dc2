/*
 * Parses a shape object from a JSON stream into ShapeData: a start point, a closed flag and a list
 * of cubic curve segments built from vertices and tangents. Keys are matched by index against
 * NAMES, and the object may be wrapped in an array. If any of the three point lists is absent, an
 * error is reported and null is returned.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements ValueParser {
   public static final ShapeDataParser PARSER = new ShapeDataParser();
   public static final TypedHolder NAMES = TypedHolder.quoteStrings("c", "v", "i", "o");

   @Override
   public final Object parse(JsonStreamReader reader, float scale) {
      // An optional enclosing array is opened here and closed after the object.
      if (reader.peekToken() == 1) {
         reader.beginArray();
      }

      reader.beginObject();
      List pointA_vertexList = null;
      List pointB_vertexList = null;
      List pointC_vertexList = null;
      boolean readClosedFlag = false;

      while (reader.hasNext()) {
         // Indices follow the NAMES order: 0 is the c closed flag, 1 the v vertices, 2 the i in
         // tangents and 3 the o out tangents. Unknown keys are skipped along with their values.
         switch (reader.selectName(NAMES)) {
            case 0:
               readClosedFlag = reader.nextBoolean();
               break;
            case 1:
               pointA_vertexList = PointListParser.parse(reader, scale);
               break;
            case 2:
               pointB_vertexList = PointListParser.parse(reader, scale);
               break;
            case 3:
               pointC_vertexList = PointListParser.parse(reader, scale);
               break;
            default:
               reader.skipName();
               reader.skipValue();
         }
      }

      reader.endObject();
      if (reader.peekToken() == 2) {
         reader.endArray();
      }

      if (pointA_vertexList != null && pointB_vertexList != null && pointC_vertexList != null) {
         // An empty vertex list gives an open shape at the origin with no curves, whatever the
         // closed flag says.
         if (pointA_vertexList.isEmpty()) {
            return new ShapeData(new PointF(), false, Collections.EMPTY_LIST);
         }

         // Tangents are offsets from their vertex, so each control point is vertex plus tangent.
         // For example, vertices (0,0) and (10,0), an out tangent of (3,0) on the first and an in
         // tangent of (-3,0) on the second give control points (3,0) and (7,0) ending at (10,0).
         // Both tangent lists are read at vertex indices, so they must hold at least as many
         // points as the vertex list.
         int size = pointA_vertexList.size();
         PointF first = (PointF) pointA_vertexList.get(0);
         ArrayList curves = new ArrayList<>(size);

         // Each curve runs from the previous vertex (plus its out tangent) to this vertex (plus its in tangent).
         for (int i = 1; i < size; i++) {
            PointF vertexB = (PointF) pointA_vertexList.get(i);
            PointF vertexPrevB = (PointF) pointA_vertexList.get(i - 1);
            PointF outTangentPrev = (PointF) pointC_vertexList.get(i - 1);
            PointF inTangentB = (PointF) pointB_vertexList.get(i);
            PointF cp1 = MathUtils.add(vertexPrevB, outTangentPrev);
            PointF cp2 = MathUtils.add(vertexB, inTangentB);
            curves.add(new PointTriple(cp1, cp2, vertexB));
         }

         // A closed shape adds one more curve from the last vertex back to the first, so n
         // vertices give n curves instead of n-1.
         if (readClosedFlag) {
            PointF vertexB = (PointF) pointA_vertexList.get(0);
            int last = size - 1;
            PointF vertexPrevB = (PointF) pointA_vertexList.get(last);
            PointF outTangentPrev = (PointF) pointC_vertexList.get(last);
            PointF inTangentB = (PointF) pointB_vertexList.get(0);
            PointF cp1 = MathUtils.add(vertexPrevB, outTangentPrev);
            PointF cp2 = MathUtils.add(vertexB, inTangentB);
            curves.add(new PointTriple(cp1, cp2, vertexB));
         }

         return new ShapeData(first, readClosedFlag, curves);
      }

      Logger3.illegalArgument("Shape data was missing information.");
      return null;
   }
}
