package app.event;

/**
 * A counselor's chat with a patient has closed; the patient list reloads.
 */
public class PatientChatFinishEvent {
}
