// Left out of the build: blocks of CommonUtils as first written that copy internals of CameraX (the Exif writer) and of a Base64 encoder, built from classes that no file declares or describes; the build has these written against the served libraries (androidx.camera ExifData, Guava BaseEncoding). Moved verbatim from src/main/java/unnamed/CommonUtils.java; not compiled.
// block of yuvToJpeg() as first written: its Exif writer (ExifJpegOutputStream, ExifAttributesBuilder, ExifAttributesEnumeration are declared nowhere; the build's yuvToJpeg uses androidx.camera ExifData and ExifOutputStream)
        Object exifWriter = ExifJpegOutputStream.state;
        /**
         * Exif attributes are collected first and then combined into the ExifAttributes object
         * that the JPEG writer uses at 402, so any tag must be put into exifA before the
         * enumeration at 356 takes its snapshot.
         */
        ExifTagInfo[] exifTags = ExifAttributes.tags;
        Object exifCollector = ExifAttributesBuilder.registry;
        ByteOrder exifByteOrder = ByteOrder.BIG_ENDIAN;
        /**
         * exifA collects the attributes, and exifDirs is its own attributes list, which every
         * putAttribute call below writes into.
         */
        ExifAttributesBuilder exifA = new ExifAttributesBuilder();
        /**
         * These fixed values (Orientation, a resolution of "72/1" on both axes, ResolutionUnit,
         * YCbCrPositioning, Make and Model from Build) are written before the frame info and
         * rotation, so later calls can overwrite them.
         */
        String orientationVal = String.valueOf(1);
        ArrayList exifDirs = exifA.attributes;
        exifA.putAttribute("Orientation", orientationVal, exifDirs);
        String xResVal = "72/1";
        exifA.putAttribute("XResolution", xResVal, exifDirs);
        String yResVal = "72/1";
        exifA.putAttribute("YResolution", yResVal, exifDirs);
        String resUnit = String.valueOf(2);
        exifA.putAttribute("ResolutionUnit", resUnit, exifDirs);
        String ycbcr = String.valueOf(1);
        exifA.putAttribute("YCbCrPositioning", ycbcr, exifDirs);
        String make = Build.MANUFACTURER;
        exifA.putAttribute("Make", make, exifDirs);
        String model = Build.MODEL;
        exifA.putAttribute("Model", model, exifDirs);
        /**
         * The frame info is optional; when getFrameInfo() returns null, its populateExif step is
         * skipped and only the fixed values above stay.
         */
        if (imageProxy.getFrameInfo() != null) imageProxy.getFrameInfo().populateExif(exifA);
        /**
         * setOrientationDegrees runs after Orientation was set to "1" at 337 and after the frame
         * info has written its values, so the rotation passed to yuvToJpeg is applied last.
         */
        exifA.setOrientationDegrees(rotation);
        /**
         * The width and height come from the ImageProxy, so they describe the image as it was
         * captured, before any rotation.
         */
        String width = String.valueOf(imageProxy.getWidth());
        exifA.putAttribute("ImageWidth", width, exifDirs);
        String height = String.valueOf(imageProxy.getHeight());
        exifA.putAttribute("ImageLength", height, exifDirs);
        /**
         * Collections.list copies the enumeration once into a new ArrayList, and from this point
         * the putDefault calls and the ExifAttributes constructor use that copy, bigList.
         */
        ArrayList bigList = Collections.list(new ExifAttributesEnumeration(exifA));
        /**
         * The fourteen putDefault calls below run only when the map at index 1 of bigList already
         * holds entries; if it is empty, none of these tags is added.
         */
        if (!((Map) bigList.get(1)).isEmpty()) {
            String exposureProg = String.valueOf(0);
            exifA.putDefault("ExposureProgram", exposureProg, bigList);
            String exifVer = "0230";
            exifA.putDefault("ExifVersion", exifVer, bigList);
            String compCfg = ExifAttributes.componentsConfiguration;
            exifA.putDefault("ComponentsConfiguration", compCfg, bigList);
            String meteringMode = String.valueOf(0);
            exifA.putDefault("MeteringMode", meteringMode, bigList);
            String lightSource = String.valueOf(0);
            exifA.putDefault("LightSource", lightSource, bigList);
            String flashpixVer = "0100";
            exifA.putDefault("FlashpixVersion", flashpixVer, bigList);
            String frUnit = String.valueOf(2);
            exifA.putDefault("FocalPlaneResolutionUnit", frUnit, bigList);
            String fileSource = String.valueOf(3);
            exifA.putDefault("FileSource", fileSource, bigList);
            String sceneType = String.valueOf(1);
            exifA.putDefault("SceneType", sceneType, bigList);
            String customRendered = String.valueOf(0);
            exifA.putDefault("CustomRendered", customRendered, bigList);
            String sceneCaptureType = String.valueOf(0);
            exifA.putDefault("SceneCaptureType", sceneCaptureType, bigList);
            String contrast = String.valueOf(0);
            exifA.putDefault("Contrast", contrast, bigList);
            String saturation = String.valueOf(0);
            exifA.putDefault("Saturation", saturation, bigList);
            String sharpness = String.valueOf(0);
            exifA.putDefault("Sharpness", sharpness, bigList);
        }
        /**
         * The six GPS tags are handled in the same way, but here the test is on the map at index
         * 2.
         */
        if (!((Map) bigList.get(2)).isEmpty()) {
            String gpsVer = "2300";
            exifA.putDefault("GPSVersionID", gpsVer, bigList);
            String gpsSpeedRef = "K";
            exifA.putDefault("GPSSpeedRef", gpsSpeedRef, bigList);
            String gpsTrackRef = "T";
            exifA.putDefault("GPSTrackRef", gpsTrackRef, bigList);
            String gpsImgDirRef = "T";
            exifA.putDefault("GPSImgDirectionRef", gpsImgDirRef, bigList);
            String gpsDestBearingRef = "T";
            exifA.putDefault("GPSDestBearingRef", gpsDestBearingRef, bigList);
            String gpsDestDistanceRef = "K";
            exifA.putDefault("GPSDestDistanceRef", gpsDestDistanceRef, bigList);
        }
        /**
         * ExifAttributes is built from bigList, so the attributes that reach it are exactly the
         * ones gathered up to this point.
         */
        ExifAttributes exifInterface = new ExifAttributes(bigList);
        /**
         * The writer wraps jpegOut, which is why the Exif data has to be complete before any JPEG
         * bytes are written through it.
         */
        ExifJpegOutputStream jpegWriter = new ExifJpegOutputStream(jpegOut, exifInterface);
// method encodeBase64() as first written (TextEncoding and StandardTextEncoding are declared nowhere; the build's encodeBase64 uses Guava's BaseEncoding)
    public static String encodeBase64(byte[] raw) {
        // A null input gives back null instead of throwing an exception.
        if (raw == null) return null;
        // enc only starts from the shared fallback encoding; when padding is set, a new encoding
        // replaces the local variable, so TextEncoding.fallback itself is never changed.
        TextEncoding enc = TextEncoding.fallback;
        // When the encoding has a padding character, a copy with the same alphabet and a null
        // padding character is used instead, so the returned string carries no padding.
        if (enc.paddingChar != null) {
            enc = new StandardTextEncoding(enc.alphabet, null);
        }
        return enc.encode(raw);
    }
