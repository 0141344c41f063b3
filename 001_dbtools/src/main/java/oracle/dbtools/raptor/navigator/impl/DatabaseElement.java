package oracle.dbtools.raptor.navigator.impl;

import oracle.ide.model.Element;

/**
 * A navigator element that stands for a database object.
 */
public interface DatabaseElement extends Element
{
}
