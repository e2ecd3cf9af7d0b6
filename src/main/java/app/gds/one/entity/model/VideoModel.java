/*
 * Declares no fields or methods, so instances carry no state.
 */
package app.gds.one.entity.model;

public class VideoModel {

}
