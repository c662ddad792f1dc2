/*
 * Demultiplexes an MPEG transport stream made of 188-byte packets that begin with sync byte 71
 * (0x47). Each read() parses at most one packet from a 9400-byte buffer. It drops error, duplicate
 * and unrouted packets and passes the payload to the reader registered for its PID, beginning with
 * the PID 0 section reader. Outside mode 2, with seeking set and a known input length, read()
 * first measures the duration from the first and last PCR, returning 1 with seekPosition set
 * whenever the input must move. It then publishes a seek map once. A return of 0 means call again;
 * -1 means end of input.
 */
package unnamed;

import androidx.media3.common.ParserException;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TransportStreamReader implements MediaExtractor {
   public final OutputFactory output;
   /**
    * Turns on the duration and seek-map steps at the top of read(); if it becomes true during
    * consume(), a reset to the stream start is scheduled.
    */
   public boolean seeking;
   public final TsDurationReader durationReader;
   public final byte mode;
   public TrackOutputProvider trackOutput;
   /**
    * Holds up to 50 packets (9400 bytes); position is the next unread byte and limit is the end of
    * the data read so far.
    */
   public final ByteScanner tsPacketBuffer;
   public final int flags;
   public final SparseBooleanArray seenPids;
   public final SparseBooleanArray startedPids;
   public final SparseArray trackPayloads;
   public TsBinarySeeker seeker;
   public final List tsPayloadReaders;
   public final SparseIntArray continuityCounters;
   public int packetIndex;
   /** Program map tables announced by the program association table and not yet read. */
   public int remainingPmtCount;
   /**
    * PID whose packets carry the PCR used for the duration; it is -1 until set, and any value of 0
    * or less ends the duration step at once.
    */
   public int pcrPid;
   /**
    * Bytes skipped while searching for a sync byte; in mode 2, more than 376 (two packets) without
    * a full packet throws.
    */
   public int discardedBytes;
   public boolean outputStarted;
   /**
    * Set when seeking became true during a packet; the next read() resets all state and rewinds
    * the input to 0 first.
    */
   public boolean pendingReset;
   public final SubtitleParserFactory timestampAdjuster;
   public PacketPayloadReader tsPayloadReader;

   public TransportStreamReader(int mode, int flags, SubtitleParserFactory timestampAdjuster, TimestampShifter shifter, OutputFactory output) {
      this.output = output;
      this.mode = (byte)mode;
      this.flags = flags;
      this.timestampAdjuster = timestampAdjuster;
      if(mode != 1 && mode != 2) {
         ArrayList readers = new ArrayList();
         this.tsPayloadReaders = readers;
         readers.add(shifter);
      } else {
         this.tsPayloadReaders = Collections.singletonList(shifter);
      }

      this.tsPacketBuffer = new ByteScanner(new byte[9400], 0);
      this.seenPids = new SparseBooleanArray();
      this.startedPids = new SparseBooleanArray();
      this.trackPayloads = new SparseArray();
      this.continuityCounters = new SparseIntArray();
      this.durationReader = new TsDurationReader((byte)1);
      this.trackOutput = TrackOutputProvider.PLACEHOLDER;
      this.pcrPid = -1;
      this.seenPids.clear();
      this.trackPayloads.clear();
      SparseArray initialReaders = new SparseArray();
      int count = initialReaders.size();

      for(int index = 0; index < count; ++index) {
         this.trackPayloads.put(initialReaders.keyAt(index), (PacketPayloadReader)initialReaders.valueAt(index));
      }

      // In the transport stream standard, PID 0 carries the program association table; its section
      // reader is the only payload reader registered here.
      this.trackPayloads.put(0, new SectionAssembler(new LoaderCache(this)));
      this.tsPayloadReader = null;
   }

   @Override
   public final void seekTo(long position, long timeUs) {
      SparseArray payloads = this.trackPayloads;
      List shifters = this.tsPayloadReaders;
      StringUtils.requireTrue(this.mode != 2);
      int count = shifters.size();

      for(int index = 0; index < count; ++index) {
         TimestampShifter shifter = (TimestampShifter)shifters.get(index);
         long offset;
         synchronized(shifter) {
            offset = shifter.timestampOffset;
         }

         boolean reset;
         // A shifter is reset when its offset is still unset (the -9223372036854775807 sentinel),
         // or when its first sample time is known, nonzero and different from the target. For
         // example, a first sample of 5000 with timeUs 9000 is reset to 9000.
         if(offset == -9223372036854775807L) {
            reset = true;
         } else {
            reset = false;
         }

         if(!reset) {
            long firstSample = shifter.getFirstSampleTimestamp();
            reset = firstSample != -9223372036854775807L && firstSample != 0L && firstSample != timeUs;
         }

         if(reset) {
            shifter.resetTo(timeUs);
         }
      }

      if(timeUs != 0L) {
         BinarySeeker currentSeeker = this.seeker;
         if(currentSeeker != null) {
            currentSeeker.setSeekTarget(timeUs);
         }
      }

      // Buffered bytes, continuity history and each reader's partial state are dropped, because
      // data after the seek does not continue the old packets.
      this.tsPacketBuffer.reset(0);
      this.continuityCounters.clear();

      for(int index = 0; index < payloads.size(); ++index) {
         ((PacketPayloadReader)payloads.valueAt(index)).seek();
      }

      this.discardedBytes = 0;
   }

   @Override
   public final boolean sniff(MediaInput input) {
      byte[] data = this.tsPacketBuffer.data;
      MediaInput buffered = input;
      buffered.peekFully(0, 940, data);
      int start = 0;

      // Look for five consecutive sync bytes one packet apart.
      search:
      while(start < 188) {
         for(int packet = 0; packet < 5; ++packet) {
            // Example: start 3 checks bytes 3, 191, 379, 567 and 755; any miss moves start on by
            // one, up to 187.
            if(data[packet * 188 + start] != 71) {
               ++start;
               continue search;
            }
         }

         buffered.skip(start);
         return true;
      }

      return false;
   }

   @Override
   public final int read(MediaInput input, SeekPosition seekPosition) throws ParserException {
      long inputLength = input.getLength();
      byte mode = this.mode;
      boolean hlsMode;
      if(mode == 2) {
         hlsMode = true;
      } else {
         hlsMode = false;
      }

      if(this.seeking) {
         long pcr = -9223372036854775807L;
         TsDurationReader reader = this.durationReader;
         // The duration is measured at most once, each step returns 0, and the next call continues
         // with the following step.
         if(inputLength != -1L && !hlsMode && !reader.durationRead) {
            int pcrPid = this.pcrPid;
            TimestampShifter shifter = reader.timestampShifter;
            ByteScanner buffer = reader.buffer;
            if(pcrPid <= 0) {
               reader.finish(input);
               return 0;
            }

            if(!reader.lastPcrRead) {
               long length = input.getLength();
               // Searches at most the last 112800 bytes (600 packets). If the input is not
               // positioned there, it returns 1 so the caller seeks to searchStart and calls
               // again.
               int bytesToSearch = (int)Math.min(112800L, length);
               long searchStart = length - (long)bytesToSearch;
               if(input.getPosition() != searchStart) {
                  seekPosition.position = searchStart;
                  return 1;
               }

               buffer.reset(bytesToSearch);
               input.resetPeek();
               input.peekFully(0, bytesToSearch, buffer.data);
               int start = buffer.position;
               int end = buffer.limit;
               int packetStart = end - 188;

               // Scan backwards for a packet whose sync pattern holds and that carries a PCR.
               scan:
               while(packetStart >= start) {
                  // Moving back one byte at a time from the last full packet, a candidate counts
                  // once five sync bytes in a row appear among the nine slots from four packets
                  // before it to four after it. Slots outside the buffer reset the run, and the
                  // PCR is then read at the candidate itself.
                  byte[] data = buffer.data;
                  int offset = -4;
                  int syncCount = 0;

                  while(true) {
                     if(offset <= 4) {
                        int syncIndex = offset * 188 + packetStart;
                        if(syncIndex < start || syncIndex >= end || data[syncIndex] != 71) {
                           syncCount = 0;
                           ++offset;
                           continue;
                        }

                        if(++syncCount != 5) {
                           ++offset;
                           continue;
                        }

                        long found = DebugLog.readPcrFromPacket(buffer, packetStart, pcrPid);
                        if(found != -9223372036854775807L) {
                           pcr = found;
                           break;
                        }
                     }

                     --packetStart;
                     continue scan;
                  }

                  break;
               }

               reader.lastPcr = pcr;
               reader.lastPcrRead = true;
               return 0;
            }

            if(reader.lastPcr == -9223372036854775807L) {
               reader.finish(input);
               return 0;
            }

            // The first PCR is searched forward from offset 0, trying each byte equal to 71 within
            // the first 112800 bytes.
            if(!reader.firstPcrRead) {
               int bytesToSearch = (int)Math.min(112800L, input.getLength());
               if(input.getPosition() != 0L) {
                  seekPosition.position = 0L;
                  return 1;
               }

               buffer.reset(bytesToSearch);
               input.resetPeek();
               input.peekFully(0, bytesToSearch, buffer.data);
               int index = buffer.position;
               int end = buffer.limit;
               long firstPcr;

               while(true) {
                  if(index >= end) {
                     firstPcr = -9223372036854775807L;
                     break;
                  }

                  if(buffer.data[index] == 71) {
                     firstPcr = DebugLog.readPcrFromPacket(buffer, index, pcrPid);
                     if(firstPcr != -9223372036854775807L) {
                        break;
                     }
                  }

                  ++index;
               }

               reader.firstPcr = firstPcr;
               reader.firstPcrRead = true;
               return 0;
            }

            long firstPcr = reader.firstPcr;
            if(firstPcr == -9223372036854775807L) {
               reader.finish(input);
               return 0;
            }

            long startTime = shifter.adjustTsTimestamp(firstPcr);
            // The duration is the difference of both PCRs after adjustment; for example, adjusted
            // values 1000000 and 61000000 give 60000000.
            reader.duration = shifter.adjustTsTimestampAfter(reader.lastPcr) - startTime;
            reader.finish(input);
            return 0;
         }

         // The seek map is published once: a binary seeker stepping in 188-byte packets when the
         // duration is known, otherwise a fixed map with the unset duration.
         if(!this.outputStarted) {
            this.outputStarted = true;
            long duration = reader.duration;
            if(duration != -9223372036854775807L) {
               TimestampShifter shifter = reader.timestampShifter;
               int pcrPid = this.pcrPid;
               KindedFunction converter = new KindedFunction((byte)12);
               PcrTimestampSearcher searcher = new PcrTimestampSearcher(pcrPid, shifter);
               TsBinarySeeker binarySeeker = this.seeker = new TsBinarySeeker(converter, searcher, duration, duration + 1L, 0L, inputLength, 188L, 940);
               this.trackOutput.seekMap((BinarySeekMap)binarySeeker.seekMap);
            } else {
               this.trackOutput.seekMap(new FixedSeekMap(duration));
            }
         }

         // Rewinding to 0 after a full reset makes the packets already passed be read again.
         if(this.pendingReset) {
            this.pendingReset = false;
            this.seekTo(0L, 0L);
            if(input.getPosition() != 0L) {
               seekPosition.position = 0L;
               return 1;
            }
         }

         BinarySeeker currentSeeker = this.seeker;
         if(currentSeeker != null && (SeekRequest)currentSeeker.pendingSeek != null) {
            return currentSeeker.handlePendingSeek(input, seekPosition);
         }
      }

      ByteScanner packetBuffer = this.tsPacketBuffer;
      byte[] data = packetBuffer.data;
      // When less than one packet of free space remains after position, the unread tail moves to
      // the front; for example, position 9300 with limit 9400 moves 100 bytes to index 0.
      if(9400 - packetBuffer.position < 188) {
         int remaining = packetBuffer.bytesLeft();
         if(remaining > 0) {
            System.arraycopy(data, packetBuffer.position, data, 0, remaining);
         }

         packetBuffer.wrap(remaining, data);
      }

      SparseArray payloads;
      while(true) {
         int remaining = packetBuffer.bytesLeft();
         payloads = this.trackPayloads;
         if(remaining >= 188) {
            break;
         }

         int limit = packetBuffer.limit;
         int read = input.read(data, limit, 9400 - limit);
         // At end of input, PES readers in state 3 with payload size -1 get one last consume with
         // flag 1 and an empty buffer; in mode 2, readers wrapping an ExcludedStreamReader are
         // skipped.
         if(read == -1) {
            for(int index = 0; index < payloads.size(); ++index) {
               PacketPayloadReader payloadReader = (PacketPayloadReader)payloads.valueAt(index);
               if(payloadReader instanceof PesPacketReader) {
                  PesPacketReader pesReader = (PesPacketReader)payloadReader;
                  if(pesReader.state == 3 && pesReader.payloadSize == -1 && (!hlsMode || !(pesReader.streamReader instanceof ExcludedStreamReader))) {
                     pesReader.consume(1, new ByteScanner());
                  }
               }
            }

            return -1;
         }

         packetBuffer.setLimit(limit + read);
      }

      int start = packetBuffer.position;
      int limit = packetBuffer.limit;
      byte[] packetData = packetBuffer.data;
      int syncIndex;
      for(syncIndex = start; syncIndex < limit && packetData[syncIndex] != 71; ++syncIndex) {
      }

      packetBuffer.setPosition(syncIndex);
      int packetEnd = syncIndex + 188;
      PacketPayloadReader payloadReader = null;
      // Skipped bytes accumulate only while no full packet follows the sync byte, and they reset
      // once a full packet does.
      if(packetEnd > limit) {
         int discarded = this.discardedBytes = syncIndex - start + this.discardedBytes;
         if(mode == 2 && discarded > 376) {
            throw ParserException.createForMalformedContainer("Cannot find sync byte. Most likely not a Transport Stream.", null);
         }
      } else {
         this.discardedBytes = 0;
      }

      int currentLimit = packetBuffer.limit;
      if(packetEnd > currentLimit) {
         return 0;
      }

      // The 4-byte header holds these bits: 0x800000 transport error, 0x400000 payload unit start
      // (flag 1), 0x1fff00 the 13-bit PID, 0x20 adaptation field, 0x10 payload, and the low 4 bits
      // the continuity counter. For example, 0x47410031 gives PID 256, unit start, an adaptation
      // field, a payload and counter 1.
      int header = packetBuffer.readInt();
      if((0x800000 & header) != 0) {
         packetBuffer.setPosition(packetEnd);
         return 0;
      }

      int packetFlags;
      if((0x400000 & header) != 0) {
         packetFlags = 1;
      } else {
         packetFlags = 0;
      }

      int pid = (0x1fff00 & header) >> 8;
      boolean hasAdaptationField = (header & 0x20) != 0;
      if((header & 0x10) != 0) {
         // Packets without a payload, or for a PID with no reader, are skipped whole.
         payloadReader = (PacketPayloadReader)payloads.get(pid);
      }

      if(payloadReader == null) {
         packetBuffer.setPosition(packetEnd);
         return 0;
      }

      if(mode != 2) {
         int continuity = header & 0xf;
         SparseIntArray counters = this.continuityCounters;
         // Outside mode 2, the default of continuity - 1 makes a PID's first packet look in
         // sequence. A repeated counter marks a duplicate, which is dropped; any other jump resets
         // the reader. For example, 15 then 0 is in sequence, but 3 then 5 is not.
         int previous = counters.get(pid, continuity - 1);
         counters.put(pid, continuity);
         if(previous == continuity) {
            packetBuffer.setPosition(packetEnd);
            return 0;
         }

         ++previous;
         if(continuity != (previous & 0xf)) {
            payloadReader.seek();
         }
      }

      if(hasAdaptationField) {
         // The length byte counts the flags byte that follows, hence the -1 before skipping; flag
         // bit 0x40, the random access indicator, becomes packet flag 2.
         int adaptationLength = packetBuffer.readUnsignedByte();
         packetFlags |= (packetBuffer.readUnsignedByte() & 0x40) != 0 ? 2 : 0;
         --adaptationLength;
         packetBuffer.skipBytes(adaptationLength);
      }

      boolean wasSeeking = this.seeking;
      // Narrowing the limit to the packet end keeps the reader from reading into the next packet;
      // the limit is restored afterwards.
      if(mode == 2 || wasSeeking || !this.startedPids.get(pid, false)) {
         packetBuffer.setLimit(packetEnd);
         payloadReader.consume(packetFlags, packetBuffer);
         packetBuffer.setLimit(currentLimit);
      }

      if(mode != 2 && !wasSeeking && this.seeking && inputLength != -1L) {
         this.pendingReset = true;
      }

      packetBuffer.setPosition(packetEnd);
      return 0;
   }

   @Override
   public final void init(TrackOutputProvider sink) {
      // With bit 0 of flags clear, the sink is wrapped in an AdNetworkBridge with the timestamp
      // adjuster; otherwise it is used as given.
      this.trackOutput = (this.flags & 1) == 0 ? new AdNetworkBridge(sink, this.timestampAdjuster) : sink;
   }

   @Override
   public final void release() {
   }
}
