package unnamed;

/** What the phone's audio is busy with: no call, ringing, a cellular call or a call of a VoIP app. */
public enum CallState {
    NO_CALL,
    RINGING,
    IN_CELLULAR_CALL,
    IN_VOIP_CALL
}
