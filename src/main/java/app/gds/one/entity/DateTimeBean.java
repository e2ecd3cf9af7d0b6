package app.gds.one.entity;

/**
 * Date option of the bodyguard form (unused list element).
 */
public class DateTimeBean {
}
