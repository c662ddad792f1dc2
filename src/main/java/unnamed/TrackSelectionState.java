package unnamed;

public final class TrackSelectionState {

  /** The number of renderers. */
  public final int rendererCount;

  /** Track types for each renderer. */
  public final int[] trackTypes;

  /** Groups for each renderer. */
  public final gv6[] trackGroups;

  /** Format support for each track for each renderer. */
  public final int[][][] formatSupport;

  /** Mixed mime type adaptive support for each renderer. */
  public final int[] adaptiveSupport;

  /** Unmapped group. */
  public final gv6 unmappedGroup;

  public TrackSelectionState(
          int[] rendererTrackTypes,
          gv6[] rendererTrackGroups,
          int[] rendererAdaptiveSupport,
          int[][][] rendererFormatSupport,
          gv6 unmappedGroup) {
    this.trackTypes = rendererTrackTypes;
    this.trackGroups = rendererTrackGroups;
    this.formatSupport = rendererFormatSupport;
    this.adaptiveSupport = rendererAdaptiveSupport;
    this.unmappedGroup = unmappedGroup;
    rendererCount = rendererTrackTypes.length;
  }
}
