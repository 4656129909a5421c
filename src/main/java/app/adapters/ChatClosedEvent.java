package app.adapters;

import app.event.DoctorChatFinishEvent;

/**
 * Posted when the counselor leaves a chat with a doctor; as a DoctorChatFinishEvent it reaches the
 * doctor list.
 */
public class ChatClosedEvent extends DoctorChatFinishEvent {
}
