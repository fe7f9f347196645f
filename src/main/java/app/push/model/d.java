package app.push.model;

/**
 * One messaging client event, the payload a MessageWrapper carries.
 */
public final class d {
}
