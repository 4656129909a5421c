package app.event;

/**
 * Posted when a patient's check result has been saved (patient handled or referred); the patient
 * and referral lists reload and the referral detail closes.
 */
public class CheckSaveEvent {
}
