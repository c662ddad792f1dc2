/*
 * Changes the playback speed and pitch of interleaved sample frames held in a SampleProcessor's
 * input, output and mid buffers. flush first stretches time by finding one pitch period at a time
 * and then dropping or repeating mixed periods, with speed equal to tempo divided by pitch.
 * pendingOutput and fractionalPosition carry leftovers from one call to the next. It then
 * resamples only the newly produced frames by pitch times the input-to-output rate ratio, stepping
 * two phase counters through the mid buffer. Counts are in frames, and buffer offsets multiply
 * them by channels.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzguk;

public final class AudioResampler {
    public final int channels;
    public final int inputRate;
    /**
     * Period found by the previous search; it is used instead of the new one when
     * processor.hasPrevious() is true.
     */
    public int lastPeriod;
    public final int maxPeriod;
    public final int minPeriod;
    public final SampleProcessor processor;

    public final float tempoRatio;
    /**
     * Frames still to copy unchanged before the next period search; only the speed branches
     * between 0.5 and 2 set it.
     */
    public int pendingOutput;
    public final float pitchRatio;
    /**
     * Rounding remainder added into the next period's count, so frame counts don't drift over many
     * periods.
     */
    public double fractionalPosition;
    public int inputCount;
    public final float sampleRatio;
    public int outputCount;
    /**
     * Counts mid frames consumed in the current resampling cycle; it returns to 0 when it reaches
     * the reduced input rate.
     */
    public int phaseCounter;
    /**
     * Counts the frames emitted in the same cycle and is reset together with phaseCounter.
     */
    public int phaseOffset;
    /**
     * Frames waiting in the mid buffer; one is left over after each pass so that interpolation can
     * continue in the next call.
     */
    public int midCount;
    public final int searchWindow;

    public AudioResampler(int inputRate, int channels, float tempoRatio, float pitchRatio, int outputRate, boolean useOverlap) {
        this.inputRate = inputRate;
        this.channels = channels;
        this.tempoRatio = tempoRatio;
        this.pitchRatio = pitchRatio;
        // Example: 44100 in and 48000 out gives 0.91875.
        this.sampleRatio = (float) inputRate / outputRate;
        // Periods are searched from rate/400 to rate/65 frames, which is 110 to 678 at 44100.
        this.minPeriod = inputRate / 400;
        this.maxPeriod = inputRate / 65;
        // Two maximum periods, 1356 frames at 44100: flush needs this much input before it
        // searches, and a pass stops when fewer frames remain ahead of position.
        this.searchWindow = this.maxPeriod + this.maxPeriod;
        this.processor = useOverlap ? new OverlapProcessor(this) : new LinearProcessor(this);
    }

    /**
     * Appends count frames from the input buffer, starting at frame start, to the end of the
     * output; reserve runs first so the output can hold them.
     */
    public final void copyOutput(int start, int count) {
        SampleProcessor sampleProcessor = this.processor;
        sampleProcessor.reserve(count);
        System.arraycopy(sampleProcessor.getInput(), start * this.channels, sampleProcessor.getOutput(), this.outputCount * this.channels, count * this.channels);
        this.outputCount += count;
    }

    public final void flush() {
        float tempoRatio = this.tempoRatio;
        float pitchRatio = this.pitchRatio;
        double speed = tempoRatio / pitchRatio;
        int originalOutputCount = this.outputCount; // saved so only newly produced samples are rate-converted
        int inputRate = this.inputRate;
        int channels = this.channels;
        SampleProcessor processor = this.processor;

        // Within about 0.00001 of 1, the time stretch is skipped and all buffered input moves to
        // the output; the resampling below still applies.
        if (!(speed > 1.0000100135803223) && !(speed < 0.9999899864196777)) {
            // Speed is effectively unchanged: pass input straight through
            copyOutput(0, this.inputCount);
            this.inputCount = 0;
        } else {
            int inputCount = this.inputCount;
            int searchWindow = this.searchWindow;
            // Only process when at least one full search window of input is available
            if (inputCount >= searchWindow) {
                int position = 0;
                do {
                    int pending = this.pendingOutput;
                    if (pending > 0) {
                        // Drain remaining input that is copied unchanged
                        int count = Math.min(searchWindow, pending);
                        copyOutput(position, count);
                        this.pendingOutput -= count;
                        position += count;
                    } else {
                        int skip;
                        // Decimation step for the coarse search: 44100 gives 11, and rates of 4000
                        // or less search every frame.
                        if (inputRate > 4000) {
                            skip = inputRate / 4000;
                        } else {
                            skip = 1;
                        }
                        int maxPeriod = this.maxPeriod;
                        int minPeriod = this.minPeriod;
                        int period;
                        int stride;
                        search: {
                            if (channels == 1) {
                                if (skip == 1) {
                                    period = processor.searchRange(position, minPeriod, maxPeriod);
                                    stride = 1;
                                    break search;
                                }
                                stride = 1;
                            } else {
                                stride = channels;
                            }
                            // Downsampled search first, then refine around the coarse result
                            processor.prepareStep(position, skip);
                            // Coarse bounds are in decimated frames, 10 to 61 at 44100. A coarse
                            // hit of 20 scales to 220 and narrows the fine search to 176..264; a
                            // bound stays unchanged if the margin would cross it.
                            int coarseMax = maxPeriod / skip;
                            period = processor.findPeriod(minPeriod / skip, coarseMax);
                            if (skip != 1) {
                                int scaled = period * skip;
                                int margin = skip * 4;
                                int lower = scaled - margin;
                                if (lower >= minPeriod) {
                                    minPeriod = lower;
                                }
                                int upper = scaled + margin;
                                if (upper <= maxPeriod) {
                                    maxPeriod = upper;
                                }
                                if (stride == 1) {
                                    period = processor.searchRange(position, minPeriod, maxPeriod);
                                } else {
                                    processor.prepareStep(position, 1);
                                    period = processor.findPeriod(minPeriod, maxPeriod);
                                }
                            }
                        }
                        int usedPeriod;
                        // This is the period just found, unless the processor reports a previous
                        // one; lastPeriod is then overwritten for the next pass.
                        if (processor.hasPrevious()) {
                            usedPeriod = this.lastPeriod;
                        } else {
                            usedPeriod = period;
                        }
                        int nextPosition = position + usedPeriod;
                        processor.advance();
                        this.lastPeriod = period;
                        double periodLength = usedPeriod;
                        double fraction = this.fractionalPosition;
                        if (speed > 1.0) {
                            // Speeding up: skip input
                            double excess = speed + -1.0;
                            int newCount;
                            // Example: speed 3 and period 200 give 100 mixed frames from 300 input
                            // frames, a ratio of 3.
                            if (speed >= 2.0) {
                                double exact = periodLength / excess + fraction;
                                newCount = (int) Math.round(exact);
                                this.fractionalPosition = exact - newCount;
                            } else {
                                // Example: speed 1.5 and period 200 mix 200 frames from 400 input
                                // frames and queue 200 frames to copy, so 600 frames go in for 400
                                // out.
                                double exact = (2.0 - speed) * periodLength / excess + fraction;
                                this.pendingOutput = (int) Math.round(exact);
                                this.fractionalPosition = exact - this.pendingOutput;
                                newCount = usedPeriod;
                            }
                            processor.reserve(newCount);
                            processor.process(newCount, stride, this.outputCount, position, nextPosition);
                            this.outputCount += newCount;
                            position = usedPeriod + newCount + position;
                        } else {
                            // Slowing down: insert extra periods
                            double shortfall = 1.0 - speed;
                            int newCount;
                            // Example: speed 0.25 and period 200 give 66.67, rounded to 67 with
                            // -0.33 carried over; 267 frames go out for 67 in.
                            if (speed < 0.5) {
                                double exact = periodLength * speed / shortfall + fraction;
                                newCount = (int) Math.round(exact);
                                this.fractionalPosition = exact - newCount;
                            } else {
                                // Example: speed 0.75 and period 200 queue 400 frames to copy, so
                                // 800 frames go out for 600 in.
                                double exact = (speed + speed + -1.0) * periodLength / shortfall + fraction;
                                this.pendingOutput = (int) Math.round(exact);
                                this.fractionalPosition = exact - this.pendingOutput;
                                newCount = usedPeriod;
                            }
                            int total = usedPeriod + newCount;
                            processor.reserve(total);
                            // The period is first copied unchanged, and the mixed frames are then
                            // written right after it.
                            System.arraycopy(processor.getInput(), position * stride, processor.getOutput(), this.outputCount * stride, usedPeriod * stride);
                            processor.process(newCount, stride, this.outputCount + usedPeriod, nextPosition, position);
                            this.outputCount += total;
                            position += newCount;
                        }
                    }
                } while (position + searchWindow <= inputCount);
                // Unconsumed frames move to the front of the input, so the next call appends new
                // frames after them.
                int remaining = this.inputCount - position;
                System.arraycopy(processor.getInput(), position * channels, processor.getInput(), 0, remaining * channels);
                this.inputCount = remaining;
            }
        }

        float rate = this.sampleRatio * pitchRatio;
        if (rate != 1.0f && this.outputCount != originalOutputCount) {
            // Rate conversion of the samples produced above
            long newRate = (long) (inputRate / rate);
            long oldRate = inputRate;
            if (newRate != 0 && oldRate != 0) {
                while (newRate % 2 == 0 && oldRate % 2 == 0) {
                    newRate /= 2;
                    oldRate /= 2;
                }
            }
            int produced = this.outputCount - originalOutputCount;
            // Only the frames produced by this call move into the mid buffer, and outputCount
            // rewinds so that resampled frames replace them.
            processor.prepareMid(produced);
            System.arraycopy(processor.getOutput(), originalOutputCount * channels, processor.getMid(), this.midCount * channels, produced * channels);
            this.outputCount = originalOutputCount;
            this.midCount += produced;
            int index = 0;
            int last;
            while (true) {
                last = this.midCount - 1;
                if (index >= last) break;
                int nextPhase;
                long nextPhaseLong;
                long offset;
                while (true) {
                    nextPhase = this.phaseCounter + 1;
                    nextPhaseLong = nextPhase;
                    offset = this.phaseOffset;
                    // Emits output frames while the output phase lags behind the input phase; with
                    // 12000:11025, about 1.09 frames come out per mid frame.
                    if (nextPhaseLong * newRate <= offset * oldRate) break;
                    processor.reserve(1);
                    processor.interpolate(index, oldRate, newRate);
                    this.phaseOffset++;
                    this.outputCount++;
                }
                this.phaseCounter = nextPhase;
                // After a full cycle of oldRate mid frames, both counters restart at 0.
                if (nextPhaseLong == oldRate) {
                    // Wrap both counters at the end of a full rate period
                    this.phaseCounter = 0;
                    zzguk.f(offset == newRate);
                    this.phaseOffset = 0;
                }
                index++;
            }
            // The last mid frame stays at the front so that the next call can interpolate from it.
            if (last != 0) {
                System.arraycopy(processor.getMid(), last * channels, processor.getMid(), 0, (this.midCount - last) * channels);
                this.midCount -= last;
            }
        }
    }
}
