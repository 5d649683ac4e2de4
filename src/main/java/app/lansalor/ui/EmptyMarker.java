package app.lansalor.ui;

/**
 * Constructor marker
 *
 */
public class EmptyMarker
{

}
