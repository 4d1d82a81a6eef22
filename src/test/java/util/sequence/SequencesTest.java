/*
 * Unit tests for the helpers in SequenceOpsKt and SequencesKt, with lambdas standing in for the
 * single-method Sequence interface. They check laziness, read-only results and single-use
 * iteration.
 */
package util.sequence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class SequencesTest
{
	@Test
	public void mapIsLazyAndReadOnly() {
		List<Object> transformed = new ArrayList<>();
		Sequence mapped = SequenceOpsKt.map(() -> Arrays.asList(1, 2).iterator(), value -> {
			transformed.add(value);
			return (Integer) value * 10;
		});
		Iterator iterator = mapped.iterator();
		// Nothing is transformed before next() is called, so map only wraps the iterator.
		assertEquals(Collections.emptyList(), transformed);
		assertEquals(10, iterator.next());
		assertEquals(Arrays.asList(1), transformed);
		assertThrows(UnsupportedOperationException.class, iterator::remove);
	}

	@Test
	public void collectingKeepsWhatWasThereAndToListIsReadOnly() {
		Sequence letters = () -> Arrays.asList("b", "c").iterator();
		List<Object> collection = new ArrayList<>(Arrays.asList("a"));
		assertSame(collection, SequenceOpsKt.toCollection(letters, collection));
		assertEquals(Arrays.asList("a", "b", "c"), collection);

		assertEquals(Collections.emptyList(), SequenceOpsKt.toList(Collections::emptyIterator));
		List one = SequenceOpsKt.toList(() -> Arrays.asList("x").iterator());
		assertEquals(Arrays.asList("x"), one);
		assertThrows(UnsupportedOperationException.class, () -> one.add("y"));
		// letters is iterated again here, and each iterator() call starts over, so both elements
		// come back.
		assertEquals(Arrays.asList("b", "c"), SequenceOpsKt.toList(letters));
	}

	@Test
	public void asSequenceIteratesOnceAndConstrainOnceKeepsItAsItIs() {
		Sequence sequence = SequencesKt.asSequence(Arrays.asList(1, 2).iterator());
		// constrainOnce returns the same object because asSequence already allows one iteration;
		// toMutableList uses it up, so the next iterator() call throws.
		assertSame(sequence, SequencesKt.constrainOnce(sequence));
		assertEquals(Arrays.asList(1, 2), SequenceOpsKt.toMutableList(sequence));
		assertThrows(IllegalStateException.class, sequence::iterator);
	}
}
