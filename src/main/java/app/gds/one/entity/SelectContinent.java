/*
 * Declares no fields or methods, so instances carry no state.
 */
package app.gds.one.entity;

public class SelectContinent {

}
