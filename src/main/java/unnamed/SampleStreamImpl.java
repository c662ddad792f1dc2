/*
 * Reads one track of a SampleQueue. J and K check the track and loader state, a reads the next
 * format or sample into the caller's holder and buffer, and c moves the track forward up to a
 * time. a and c lock the track queue while they inspect and move its counters, and a copies sample
 * data after the lock is released. a and c return early with their empty result while the queue is
 * empty, and otherwise call prepare first. An empty read or a skip of zero calls finishTrack.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaci;
import com.google.android.gms.internal.ads.zzeu;
import com.google.android.gms.internal.ads.zzguk;
import com.google.android.gms.internal.ads.zziy;
import com.google.android.gms.internal.ads.zzma;
import com.google.android.gms.internal.ads.zzul;
import com.google.android.gms.internal.ads.zzv;
import com.google.android.gms.internal.ads.zzzf;
import com.google.android.gms.internal.ads.zzzg;

import java.io.IOException;

public final class SampleStreamImpl implements zzzg {
  public final SampleQueue queue;
  /**
   * Index into queue.queues, fixed for the life of this stream.
   */
  public final int track;

  public SampleStreamImpl(SampleQueue queue, int track) {
    this.queue = queue;
    this.track = track;
  }

  @Override
  public final boolean J() {
    SampleQueue sampleQueue = this.queue;
    // False whenever the queue is empty; otherwise the track queue's m decides, given
    // loadingFinished.
    return !sampleQueue.isEmpty() && sampleQueue.queues[this.track].m(sampleQueue.loadingFinished);
  }

  @Override
  public final void K() {
    try {
      SampleQueue sampleQueue = this.queue;
      // A track-level error is thrown before any loader error is looked at.
      zzul error = sampleQueue.queues[this.track].f;
      if (error != null) {
        throw error.J();
      }
      // A handler's exception is thrown only when minAttempts exceeds this threshold, 6 in state 7
      // and 3 otherwise; e.g. minAttempts 5 throws nothing in state 7 but throws in state 1.
      int minimumLoadableRetryCount = sampleQueue.state == 7 ? 6 : 3;
      zzaci loader = sampleQueue.loader;
      IOException exception = loader.c;
      if (exception != null) {
        throw exception;
      }
      LoadErrorHandling loadErrorHandling = loader.b;
      if (loadErrorHandling != null) {
        exception = loadErrorHandling.exception;
        if (exception != null && loadErrorHandling.minAttempts > minimumLoadableRetryCount) {
          throw exception;
        }
      }
    } catch (Throwable thrown) {
      // rethrow lets checked exceptions such as IOException leave unwrapped, though K declares
      // none.
      throw rethrow(thrown);
    }
  }

  // Returns -3 when nothing was read, -4 when a sample was read and -5 when a format was read.
  @Override
  public final int a(zzma formatHolder, zziy buffer, int readFlags) {
    SampleQueue sampleQueue = this.queue;
    int track = this.track;
    if (sampleQueue.isEmpty()) {
      return -3;
    }
    sampleQueue.prepare(track);
    zzzf trackQueue = sampleQueue.queues[track];
    boolean loadingFinished = sampleQueue.loadingFinished;
    // Flag value 2 forces a format read, 1 reads without advancing, and 4 advances without copying
    // sample data.
    boolean formatRequired = (readFlags & 2) != 0;
    SampleExtrasHolder extras = trackQueue.b;
    int result = -3;
    synchronized (trackQueue) {
      // The index checked against both limits is o + q; e.g. o = 10 and q = 3 give 13, which is at
      // or past an upstream limit of 13.
      int absoluteReadIndex = trackQueue.o + trackQueue.q;
      int upstreamLimit = trackQueue.u;
      boolean pastLimit = upstreamLimit != -1 && absoluteReadIndex >= upstreamLimit;
      boolean hasNextSample = trackQueue.q != trackQueue.n;
      boolean handled = false;
      if (hasNextSample) {
        boolean pastSecondaryLimit = false;
        // The secondary limit counts only when no upstream limit is set.
        if (upstreamLimit == -1) {
          int secondaryLimit = trackQueue.v;
          pastSecondaryLimit = secondaryLimit != -1 && absoluteReadIndex >= secondaryLimit;
        }
        if (!pastSecondaryLimit && !pastLimit) {
          handled = true;
          zzv format = ((SampleHolder) trackQueue.c.y(absoluteReadIndex)).format;
          // A sample is read only when no format is forced and its format is the same object as
          // trackQueue.e; otherwise the format is reported first and the sample waits for a later
          // call.
          if (!formatRequired && format == trackQueue.e) {
            int index = trackQueue.j(trackQueue.q);
            boolean canRead;
            if (trackQueue.f != null) {
              int pendingFlags = trackQueue.k[index];
              canRead = false;
            } else {
              canRead = true;
            }
            if (canRead) {
              int sampleFlags = buffer.a = trackQueue.k[index];
              // Flag the last queued sample once loading has finished.
              if (trackQueue.q == trackQueue.n - 1 && (loadingFinished || trackQueue.w)) {
                buffer.a = 0x20000000 | sampleFlags;
              }
              buffer.e = trackQueue.l[index];
              extras.offset = trackQueue.j[index];
              extras.size = trackQueue.i[index];
              extras.cryptoIndex = trackQueue.m[index];
              result = -4;
            }
          } else {
            trackQueue.g(format, formatHolder);
            result = -5;
          }
        }
      }
      // With nothing read yet, a finished load, a set w or a reached upstream limit yields a
      // buffer with flag 4 and time Long.MIN_VALUE as result -4. Otherwise a pending upstream
      // format is reported if it is forced or differs from e, and if not, the result stays -3.
      if (!handled) {
        if (loadingFinished || trackQueue.w || pastLimit) {
          buffer.a = 4;
          buffer.e = Long.MIN_VALUE;
          result = -4;
        } else {
          zzv upstreamFormat = trackQueue.z;
          if (upstreamFormat != null && (formatRequired || upstreamFormat != trackQueue.e)) {
            trackQueue.g(upstreamFormat, formatHolder);
            result = -5;
          }
        }
      }
    }
    int readResult = -4;
    if (result == -4) {
      // A buffer carrying flag 4 gets no data and leaves q unchanged.
      if (!buffer.b(4)) {
        int peek = readFlags & 1;
        if ((readFlags & 4) == 0) {
          SampleReader reader = trackQueue.a;
          zzeu scratch = (zzeu) reader.scratch;
          // Reading without advancing keeps currentNode and q, so the same sample comes back next
          // time; a normal read stores the advanced node and moves q on by one.
          if (peek != 0) {
            SampleReader.read((DataNode) reader.currentNode, buffer, extras, scratch);
          } else {
            reader.currentNode = SampleReader.read((DataNode) reader.currentNode, buffer, extras, scratch);
            trackQueue.q++;
          }
        } else if (peek == 0) {
          trackQueue.q++;
        }
      }
    } else {
      readResult = result;
    }
    // Only an empty read calls finishTrack; format and sample results do not.
    if (readResult == -3) {
      sampleQueue.finishTrack(track);
    }
    return readResult;
  }

  @Override
  public final int c(long timeUs) {
    SampleQueue sampleQueue = this.queue;
    int track = this.track;
    if (sampleQueue.isEmpty()) {
      return 0;
    }
    sampleQueue.prepare(track);
    zzzf trackQueue = sampleQueue.queues[track];
    boolean loadingFinished = sampleQueue.loadingFinished;
    int count;
    synchronized (trackQueue) {
      int readPosition = trackQueue.q;
      int index = trackQueue.j(readPosition);
      int length = trackQueue.n;
      // Nothing is skipped when q has reached n or timeUs is below l at the current index.
      if (trackQueue.q == length || timeUs < trackQueue.l[index]) {
        count = 0;
      } else if (timeUs > trackQueue.t && loadingFinished) {
        count = length - readPosition;
      } else {
        count = trackQueue.h(index, length - readPosition, timeUs, true);
      }
    }
    // A result of -1 from h counts as skipping nothing.
    if (count == -1) {
      count = 0;
    }
    synchronized (trackQueue) {
      zzguk.a(count >= 0 && trackQueue.q + count <= trackQueue.n);
      trackQueue.q += count;
    }
    // A zero skip calls finishTrack, like an empty read.
    if (count == 0) {
      sampleQueue.finishTrack(track);
      return 0;
    }
    return count;
  }

  // Throws a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
