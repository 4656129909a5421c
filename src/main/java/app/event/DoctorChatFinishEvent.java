package app.event;

/**
 * A counselor's chat with a doctor has closed; the doctor list reloads.
 */
public class DoctorChatFinishEvent {
}
