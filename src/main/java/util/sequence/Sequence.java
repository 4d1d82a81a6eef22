package util.sequence;

import java.util.Iterator;

/**
 * Values that can be iterated; each iterator() call gives an iterator of its own.
 */
public interface Sequence
{
	Iterator iterator();
}
