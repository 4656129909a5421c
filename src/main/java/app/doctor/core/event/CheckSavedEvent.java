package app.doctor.core.event;

import app.event.CheckSaveEvent;

/**
 * What the handling and referral screens post. Being a CheckSaveEvent, it also reaches the
 * screens that subscribe to that type.
 */
public class CheckSavedEvent extends CheckSaveEvent {
}
