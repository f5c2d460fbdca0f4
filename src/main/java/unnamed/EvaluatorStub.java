/*
 * A DataType whose evaluate ignores both arguments and always yields the number 0.0.
 */
package unnamed;

import java.util.List;

public final class EvaluatorStub
	extends DataType
{
	public EvaluatorStub(final String value)
	{
		super(value);
	}

	@Override
	public final TypeValue evaluate(final Writer8 typeDefinitions, final List<TypeValue> context)
	{
		return new NumberValue(0.0);
	}
}
