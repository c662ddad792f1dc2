/*
 * Audio processor that changes speed, pitch and sample rate of 16-bit PCM by passing samples
 * through a Sonic instance. It needs this call order: reset or configure to set the formats, then
 * flush to build or clear the Sonic, then queueInput and getOutput as often as needed. Finally
 * queueEndOfStream and polling isEnded drain the rest. Input bytes are copied into Sonic's short
 * arrays. Output is staged in a reusable direct buffer and handed out once per getOutput call.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public final class SonicAudioProcessor implements BufferHandler {
   public int outputSampleRate;
   public float speed;
   public float pitch;
   public long inputBytes;
   public long outputBytes;
   public boolean inputEnded;
   public AudioFormat2 inputFormat;
   public ByteBuffer inputBuffer;
   public ByteBuffer outputBuffer;
   public boolean pendingReconfigure;
   public AudioFormat2 pendingOutputFormat;
   public AudioFormat2 pendingInputFormat;
   public AudioFormat2 outputFormat;
   public Sonic sonic;
   public ShortBuffer shortInputBuffer;

   @Override
   public final boolean isActive() {
      AudioFormat2 of = this.outputFormat;
      boolean res;
      // Active only once an output rate is known and something changes. Speed 1.00005 counts as 1
      // within the 1e-4 tolerance, speed 1.5 makes it active, and so does 44100 in with 48000 out.
      if (of.sampleRate != -1 && (Math.abs(this.speed - 1.0F) >= 1.0E-4F || Math.abs(this.pitch - 1.0F) >= 1.0E-4F || this.outputFormat.sampleRate != this.inputFormat.sampleRate)) {
         res = true;
      } else {
         res = false;
      }

      return res;
   }

   @Override
   public final ByteBuffer getOutput() {
      Sonic sonic = this.sonic;
      if (sonic != null) {
         int count = sonic.channelCount;
         int byteCount = sonic.numOutputSamples;
         // Two bytes per 16-bit sample per channel. For example, 1000 stereo frames give 4000
         // bytes.
         byteCount = 2 * count * byteCount;
         if (byteCount > 0) {
            ByteBuffer buffer = this.inputBuffer;
            // The staging buffer is only reallocated when too small. Otherwise it and its short
            // view are cleared and reused.
            if (buffer.capacity() < byteCount) {
               buffer = ByteBuffer.allocateDirect(byteCount).order(ByteOrder.nativeOrder());
               this.inputBuffer = buffer;
               this.shortInputBuffer = buffer.asShortBuffer();
            } else {
               buffer.clear();
               this.shortInputBuffer.clear();
            }

            ShortBuffer shortBuffer = this.shortInputBuffer;
            // Copies as many whole frames as fit, then shifts any frames left over to the front of
            // Sonic's output array for the next call.
            int frames = Math.min(shortBuffer.remaining() / count, sonic.numOutputSamples);
            short[] output = sonic.outputBuffer;
            count *= frames;
            shortBuffer.put(output, 0, count);
            frames = sonic.numOutputSamples - frames;
            sonic.numOutputSamples = frames;
            System.arraycopy(output, count, output, 0, frames * sonic.channelCount);
            this.outputBytes += (long)byteCount;
            this.inputBuffer.limit(byteCount);
            this.outputBuffer = this.inputBuffer;
         }
      }

      ByteBuffer result = this.outputBuffer;
      // The staged buffer is returned once. Later calls get the empty buffer until Sonic produces
      // more.
      this.outputBuffer = EMPTY_BUFFER;
      return result;
   }

   @Override
   public final void queueInput(ByteBuffer buffer) {
      if (buffer.hasRemaining()) {
         Sonic sonic = this.sonic;
         // Throws if no Sonic exists, that is, if flush has not run since configure.
         sonic.getClass();
         ShortBuffer shortBuffer = buffer.asShortBuffer();
         int remaining = buffer.remaining();
         this.inputBytes += (long)remaining;
         // For example, 4096 bytes of stereo give 2048 shorts and so 1024 frames, appended after
         // the samples already queued.
         int frames = shortBuffer.remaining() / sonic.channelCount;
         short[] input = sonic.ensureCapacity(sonic.inputBuffer, sonic.numInputSamples, frames);
         sonic.inputBuffer = input;
         shortBuffer.get(input, sonic.numInputSamples * sonic.channelCount, frames * sonic.channelCount * 2 / 2);
         sonic.numInputSamples += frames;
         sonic.processStreamInput();
         // The short view keeps its own position, so the byte buffer is advanced by hand to mark
         // the input as consumed.
         buffer.position(buffer.position() + remaining);
      }
   }

   @Override
   public final void queueEndOfStream() {
      Sonic sonic = this.sonic;
      if (sonic != null) {
         int inputSamples = sonic.numInputSamples;
         float speed = sonic.speed;
         float pitch = sonic.pitch;
         float rate = sonic.rate * pitch;
         // Predicted output length. With speed 2, pitch 1, rate 1, 1000 queued frames and no
         // remainder, 500 frames are added to those already waiting.
         int expectedOutput = sonic.numOutputSamples + (int)((inputSamples / (speed / pitch) + sonic.remainingInput) / rate + 0.5F);
         short[] input = sonic.inputBuffer;
         int extra = sonic.pitchPeriodOverlap * 2;
         sonic.inputBuffer = sonic.ensureCapacity(input, inputSamples, extra + inputSamples);

         // pad the input with silence so the remaining samples get processed
         for(int index = 0; index < extra * sonic.channelCount; ++index) {
            sonic.inputBuffer[sonic.channelCount * inputSamples + index] = 0;
         }

         // Twice the overlap length of silent frames is appended so the last real samples pass
         // through processing.
         sonic.numInputSamples = extra + sonic.numInputSamples;
         sonic.processStreamInput();
         if (sonic.numOutputSamples > expectedOutput) {
            // The prediction caps the output so the silent padding does not make the result
            // longer.
            sonic.numOutputSamples = expectedOutput;
         }

         sonic.numInputSamples = 0;
         sonic.outputIndex = 0;
         sonic.remainingInput = 0;
      }

      this.inputEnded = true;
   }

   @Override
   public final boolean isEnded() {
      if (this.inputEnded) {
         Sonic sonic = this.sonic;
         // Ended once input has ended and no output bytes remain, or when no Sonic exists.
         if (sonic == null || sonic.numOutputSamples * sonic.channelCount * 2 == 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final void flush() {
      if (this.isActive()) {
         AudioFormat2 input = this.inputFormat;
         this.pendingInputFormat = input;
         AudioFormat2 output = this.outputFormat;
         this.pendingOutputFormat = output;
         // configure sets pendingReconfigure, so a new Sonic is built with the current rates,
         // speed and pitch. Otherwise the existing one has its counters zeroed, which drops
         // buffered audio but keeps its arrays.
         if (this.pendingReconfigure) {
            int sampleRate = input.sampleRate;
            int channels = input.channelCount;
            float speed = this.speed;
            float pitch = this.pitch;
            int outputRate = output.sampleRate;
            Sonic created = new Sonic(sampleRate, channels, speed, pitch, outputRate, (byte)0);
            this.sonic = created;
         } else {
            Sonic current = this.sonic;
            if (current != null) {
               current.numInputSamples = 0;
               current.numOutputSamples = 0;
               current.remainingInput = 0;
               current.pitchPeriod = 0;
               current.lastPitchPeriod = 0;
               current.outputIndex = 0;
               current.zeroCrossingIndex = 0;
               current.inputIndex = 0;
               current.overlapIndex = 0;
               current.pendingSamples = 0;
            }
         }
      }

      this.outputBuffer = EMPTY_BUFFER;
      this.inputBytes = 0L;
      this.outputBytes = 0L;
      this.inputEnded = false;
   }

   @Override
   public final AudioFormat2 configure(AudioFormat2 format) throws AudioFormatException {
      // Only encoding 2 is accepted. Any other encoding throws with the offending format.
      if (format.encoding == 2) {
         int sampleRate = this.outputSampleRate;
         // An outputSampleRate of −1 keeps the input rate, so 44100 in gives 44100 out.
         if (sampleRate == -1) {
            sampleRate = format.sampleRate;
         }

         this.inputFormat = format;
         AudioFormat2 result = new AudioFormat2(sampleRate, format.channelCount, 2);
         this.outputFormat = result;
         // The new formats take effect only at the next flush, which builds the Sonic.
         this.pendingReconfigure = true;
         return result;
      } else {
         throw new AudioFormatException(format);
      }
   }

   @Override
   public final void reset() {
      this.speed = 1.0F;
      this.pitch = 1.0F;
      AudioFormat2 notSet = AudioFormat2.NOT_SET;
      this.inputFormat = notSet;
      this.outputFormat = notSet;
      this.pendingInputFormat = notSet;
      this.pendingOutputFormat = notSet;
      ByteBuffer empty = EMPTY_BUFFER;
      this.inputBuffer = empty;
      this.shortInputBuffer = empty.asShortBuffer();
      this.outputBuffer = empty;
      this.outputSampleRate = -1;
      this.pendingReconfigure = false;
      // With no Sonic, getOutput and queueEndOfStream do nothing until flush creates one.
      this.sonic = null;
      this.inputBytes = 0L;
      this.outputBytes = 0L;
      this.inputEnded = false;
   }
}
