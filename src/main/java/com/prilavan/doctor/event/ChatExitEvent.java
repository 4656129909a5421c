package com.prilavan.doctor.event;

import app.event.PatientChatFinishEvent;

/**
 * Posted when the counselor leaves a chat with a patient; as a PatientChatFinishEvent it reaches
 * the patient list.
 */
public class ChatExitEvent extends PatientChatFinishEvent {
}
