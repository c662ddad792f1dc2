/*
 * Detects and reads a raw stream made of sync-word frames with no container. sniff skips any
 * leading ID3 tags and then needs four consecutive frames, each found exactly where the previous
 * frame's size said it would end. init declares a single track and a fixed seek map. read feeds
 * chunks of up to 16384 bytes to the frame reader. seek only resets the reader and the started
 * flag.
 */
package unnamed;

public final class SyncFrameExtractor implements StreamExtractor {
   public final FrameReader sampleReader;
   public boolean started;
   public final ParsableBytes readBuffer;

   public SyncFrameExtractor() {
      // The buffer size matches the read request in read, so each chunk fits.
      this.sampleReader = new FrameReader(null, (byte) 1);
      this.readBuffer = new ParsableBytes(16384);
   }

   @Override
   public final void seek(long position, long timeUs) {
      this.started = false;
      this.sampleReader.reset();
   }

   @Override
   public final void init(TrackOutputSink output) {
      AdInfo trackId = new AdInfo(0, 1, (byte) 0);
      this.sampleReader.createTracks(output, trackId);
      output.endTracks();
      output.setSeekMap(new TimeOffset(-9223372036854775807L));
   }

   @Override
   public final boolean sniff(MediaInput input) {
      // Ten bytes cover an ID3 header: a 3-byte marker, 2 version bytes, 1 flags byte and a 4-byte
      // synchsafe size.
      ParsableBytes scratch = new ParsableBytes(10);
      int startPosition = 0;
      while (true) {
         byte[] header = scratch.data;
         DefaultMediaInput peekInput = (DefaultMediaInput) input;
         peekInput.peekFully(header, 0, 10, false);
         scratch.setPosition(0);
         // 4801587 is the "ID3" tag marker; any other start begins the frame scan.
         if (scratch.readUnsignedInt24() != 4801587) {
            // Peeking restarts from the input's beginning and skips past the ID3 tags counted in
            // startPosition.
            peekInput.peekPosition = 0;
            peekInput.advancePeek(startPosition, false);
            int validFrames = 0;
            int position = startPosition;
            while (true) {
               byte[] frame = scratch.data;
               int headerSize = 7;
               peekInput.peekFully(frame, 0, 7, false);
               scratch.setPosition(0);
               int syncWord = scratch.readUnsignedShort();
               // Only the 16-bit values 44096 and 44097 count as a frame start. Any other value
               // moves the scan forward by one byte and resets the count of consecutive frames.
               if (syncWord != 44096 && syncWord != 44097) {
                  peekInput.peekPosition = 0;
                  position++;
                  // Gives up after 8192 bytes without a sync word.
                  if (position - startPosition < 8192) {
                     peekInput.advancePeek(position, false);
                     validFrames = 0;
                     continue;
                  }
               } else {
                  // The fourth frame in a row confirms the format.
                  if (++validFrames >= 4) {
                     return true;
                  }
                  byte[] frameHeader = scratch.data;
                  int frameSize;
                  if (frameHeader.length < 7) {
                     frameSize = -1;
                  } else {
                     // Bytes 2-3 give the payload size. The value 65535 means a 24-bit size
                     // follows in bytes 4-6 with a 7-byte header; otherwise the header is 4 bytes,
                     // and 44097 frames add 2 more header bytes. For example, size bytes 0x0100
                     // with sync word 44096 give 256 + 4 = 260.
                     int payloadSize = (frameHeader[2] & 0xff) << 8 | frameHeader[3] & 0xff;
                     if (payloadSize == 65535) {
                        payloadSize = (frameHeader[4] & 0xff) << 16 | (frameHeader[5] & 0xff) << 8 | frameHeader[6] & 0xff;
                     } else {
                        headerSize = 4;
                     }
                     if (syncWord == 44097) {
                        headerSize += 2;
                     }
                     frameSize = payloadSize + headerSize;
                  }
                  if (frameSize != -1) {
                     // Seven bytes were already peeked, so only the rest of the frame is skipped
                     // to land on the next sync word.
                     frameSize -= 7;
                     peekInput.advancePeek(frameSize, false);
                     continue;
                  }
               }
               return false;
            }
         }
         // Skips the version and flags bytes to reach the synchsafe size in bytes 6-9. That size
         // excludes the 10-byte header, so startPosition moves past both, and the loop checks
         // again in case another tag follows.
         scratch.skipBytes(3);
         int id3Size = scratch.readSynchSafeInt();
         startPosition += id3Size + 10;
         // The peek is already 10 bytes in, so advancing by the tag size lands at the end of the
         // tag.
         peekInput.advancePeek(id3Size, false);
      }
   }

   @Override
   public final int read(MediaInput input, SeekPosition seekMap) {
      ParsableBytes buf = this.readBuffer;
      byte[] byteArray = buf.data;
      int length = ((DefaultMediaInput) input).read(byteArray, 0, 16384);
      // End of input is passed up as -1, and every other call returns 0.
      if (length == -1) {
         return -1;
      }
      buf.setPosition(0);
      buf.setLimit(length);
      // The reader is told once, with time 0, that a packet has started; seek clears the flag so
      // this happens again after a seek.
      if (!this.started) {
         this.sampleReader.packetStarted(4, 0L);
         this.started = true;
      }

      this.sampleReader.consume(buf);
      return 0;
   }

   @Override
   public final void release() {
   }
}
