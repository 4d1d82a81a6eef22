package util.sequence;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Wraps a sequence whose iterator can be taken only once; a second call throws.
 */
public final class ConstrainedOnceSequence implements Sequence
{
	private final AtomicReference<Sequence> sequence;

	public ConstrainedOnceSequence(Sequence sequence) {
		this.sequence = new AtomicReference<>(sequence);
	}

	public Iterator iterator() {
		Sequence source = sequence.getAndSet(null);
		if (source == null) {
			throw new IllegalStateException("This sequence can be consumed only once.");
		}
		return source.iterator();
	}
}
