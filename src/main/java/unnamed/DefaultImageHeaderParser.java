package unnamed;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

public final class DefaultImageHeaderParser implements ImageTypeParser {

    public static final byte[] EXIF_HEADER = "Exif\u0000\u0000".getBytes(Charset.forName("UTF-8"));
    public static final int[] TYPE_BYTE_SIZES = {0, 1, 1, 2, 4, 8, 1, 1, 2, 4, 8, 4, 8};

    public static ImageHeaderParser.ImageType getImageType(ByteReader reader) throws IOException {
        try {
            int firstTwoBytes = reader.getUInt16();
            if (firstTwoBytes == 65496) {
                return ImageHeaderParser.ImageType.JPEG;
            }
            int firstThreeBytes = reader.getUInt8() | (firstTwoBytes << 8);
            if (firstThreeBytes != 4671814) {
                int firstFourBytes = (firstThreeBytes << 8) | reader.getUInt8();
                if (firstFourBytes != -1991225785) {
                    if (firstFourBytes != 1380533830) {
                        return ImageHeaderParser.ImageType.UNKNOWN;
                    }
                    reader.skip(4L);
                    if (((reader.getUInt16() << 16) | reader.getUInt16()) != 1464156752) {
                        return ImageHeaderParser.ImageType.UNKNOWN;
                    }
                    int webpHeader = (reader.getUInt16() << 16) | reader.getUInt16();
                    if ((webpHeader & (-256)) != 1448097792) {
                        return ImageHeaderParser.ImageType.UNKNOWN;
                    }
                    int chunkType = webpHeader & 255;
                    if (chunkType != 88) {
                        if (chunkType != 76) {
                            return ImageHeaderParser.ImageType.WEBP;
                        }
                        reader.skip(4L);
                        return (reader.getUInt8() & 8) != 0 ? ImageHeaderParser.ImageType.WEBP_A : ImageHeaderParser.ImageType.WEBP;
                    }
                    reader.skip(4L);
                    return (reader.getUInt8() & 16) != 0 ? ImageHeaderParser.ImageType.WEBP_A : ImageHeaderParser.ImageType.WEBP;
                }
                reader.skip(21L);
                try {
                    if (reader.getUInt8() >= 3) {
                        return ImageHeaderParser.ImageType.PNG_A;
                    }
                    return ImageHeaderParser.ImageType.PNG;
                } catch (EndOfFileException e) {
                    return ImageHeaderParser.ImageType.PNG;
                }
            }
            return ImageHeaderParser.ImageType.GIF;
        } catch (EndOfFileException e) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
    }

    public static int readOrientationFromSegment(DialogContext reader, byte[] segmentData, int segmentLength) throws IOException {
        int totalRead = 0;
        int lastRead = 0;
        while (totalRead < segmentLength) {
            lastRead = ((InputStream) reader.source).read(segmentData, totalRead, segmentLength - totalRead);
            if (lastRead == -1) {
                break;
            }
            totalRead += lastRead;
        }
        if (totalRead == 0 && lastRead == -1) {
            throw new EndOfFileException();
        }
        if (totalRead != segmentLength) {
            Log.isLoggable("DfltImageHeaderParser", 3);
            return -1;
        }
        byte[] header = EXIF_HEADER;
        boolean hasExifHeader = segmentData != null && segmentLength > header.length;
        if (hasExifHeader) {
            for (int index = 0; index < header.length; index++) {
                if (segmentData[index] != header[index]) {
                    hasExifHeader = false;
                    break;
                }
            }
        }
        if (!hasExifHeader) {
            Log.isLoggable("DfltImageHeaderParser", 3);
            return -1;
        }
        ByteBuffer buffer = (ByteBuffer) ((Buffer) ByteBuffer.wrap(segmentData).order(ByteOrder.BIG_ENDIAN)).limit(segmentLength);
        short byteOrderMark = buffer.remaining() - 6 >= 2 ? buffer.getShort(6) : (short) -1;
        ByteOrder byteOrder;
        if (byteOrderMark != 18761) {
            if (byteOrderMark != 19789) {
                Log.isLoggable("DfltImageHeaderParser", 3);
                byteOrder = ByteOrder.BIG_ENDIAN;
            } else {
                byteOrder = ByteOrder.BIG_ENDIAN;
            }
        } else {
            byteOrder = ByteOrder.LITTLE_ENDIAN;
        }
        buffer.order(byteOrder);
        int firstIfdOffset = buffer.remaining() - 10 >= 4 ? buffer.getInt(10) : -1;
        int tagCountOffset = firstIfdOffset + 6;
        short tagCount = buffer.remaining() - tagCountOffset >= 2 ? buffer.getShort(tagCountOffset) : (short) -1;
        for (int entry = 0; entry < tagCount; entry++) {
            int entryOffset = entry * 12 + (firstIfdOffset + 8);
            // 274 is the EXIF orientation tag
            if ((buffer.remaining() - entryOffset >= 2 ? buffer.getShort(entryOffset) : (short) -1) == 274) {
                int formatOffset = entryOffset + 2;
                short formatCode = buffer.remaining() - formatOffset >= 2 ? buffer.getShort(formatOffset) : (short) -1;
                if (formatCode >= 1 && formatCode <= 12) {
                    int componentCountOffset = entryOffset + 4;
                    int componentCount = buffer.remaining() - componentCountOffset >= 4 ? buffer.getInt(componentCountOffset) : -1;
                    if (componentCount < 0) {
                        Log.isLoggable("DfltImageHeaderParser", 3);
                    } else {
                        Log.isLoggable("DfltImageHeaderParser", 3);
                        int byteCount = componentCount + TYPE_BYTE_SIZES[formatCode];
                        if (byteCount > 4) {
                            Log.isLoggable("DfltImageHeaderParser", 3);
                        } else {
                            int valueOffset = entryOffset + 8;
                            if (valueOffset >= 0 && valueOffset <= buffer.remaining()) {
                                if (byteCount >= 0 && byteCount + valueOffset <= buffer.remaining()) {
                                    return buffer.remaining() - valueOffset >= 2 ? (int) buffer.getShort(valueOffset) : -1;
                                }
                                Log.isLoggable("DfltImageHeaderParser", 3);
                            } else {
                                Log.isLoggable("DfltImageHeaderParser", 3);
                            }
                        }
                    }
                } else {
                    Log.isLoggable("DfltImageHeaderParser", 3);
                }
            }
        }
        return -1;
    }

    @Override
    public ImageHeaderParser.ImageType getType(InputStream inputStream) throws IOException {
        return getImageType(new DialogContext(inputStream, (byte) 12));
    }

    @Override
    public int getOrientation(InputStream inputStream, ByteArrayPool arrayPool) throws IOException {
        DialogContext dialogContext = new DialogContext(inputStream, (byte) 12);
        Checks.checkNotNull(arrayPool, "Argument must not be null");
        try {
            int magic = dialogContext.getUInt16();
            if ((magic & 65496) != 65496 && magic != 19789 && magic != 18761) {
                Log.isLoggable("DfltImageHeaderParser", 3);
                return -1;
            }
            int segmentLength;
            // Walk the JPEG segments until the APP1 (EXIF) segment is reached
            while (true) {
                if (dialogContext.getUInt8() != 255) {
                    Log.isLoggable("DfltImageHeaderParser", 3);
                } else {
                    short segmentType = dialogContext.getUInt8();
                    if (segmentType != 218) {
                        if (segmentType == 217) {
                            Log.isLoggable("DfltImageHeaderParser", 3);
                        } else {
                            segmentLength = dialogContext.getUInt16() - 2;
                            if (segmentType == 225) {
                                break;
                            }
                            long toSkip = segmentLength;
                            if (dialogContext.skip(toSkip) == toSkip) {
                                continue;
                            }
                            Log.isLoggable("DfltImageHeaderParser", 3);
                        }
                    }
                }
                segmentLength = -1;
                break;
            }
            if (segmentLength == -1) {
                Log.isLoggable("DfltImageHeaderParser", 3);
                return -1;
            }
            byte[] segmentData = (byte[]) arrayPool.get(segmentLength, byte[].class);
            try {
                return readOrientationFromSegment(dialogContext, segmentData, segmentLength);
            } finally {
                arrayPool.put(segmentData);
            }
        } catch (EndOfFileException e) {
            return -1;
        }
    }

    @Override
    public ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer) throws IOException {
        return getImageType(new ActivityRef(byteBuffer));
    }
}
