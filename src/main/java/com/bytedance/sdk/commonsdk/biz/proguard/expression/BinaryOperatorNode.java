/*
 * Evaluates one binary operation of an expression tree against a context map, with an integer op
 * code choosing both the OperatorType handed to the superclass and the branch that evaluate takes.
 * evaluate recursively evaluates the inherited left and right children. Ordering comparisons and
 * arithmetic return null when either side is null, while equality treats null as a comparable
 * value, and && and || short-circuit on truthiness. Arithmetic follows Java numeric promotion over
 * Byte, Short, Integer, Long, Float and Double and returns the boxed result, and toString returns
 * the superclass text.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.expression;

import com.bytedance.sdk.commonsdk.biz.proguard.compare.ComparableUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.device.SdkUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.token.OperatorType;
import com.bytedance.sdk.commonsdk.biz.proguard.util.ColorParser;
import com.bytedance.sdk.commonsdk.biz.proguard.util.NumberUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.util.Truthiness;

import java.util.Map;

/**
 * 运算节点
 */
public final class BinaryOperatorNode extends AbstractExpressionNode {

	/**
	 * Raw op code. evaluate switches on this field, not on the OperatorType, so adding an operator
	 * means updating both operatorTypeFor and evaluate.
	 */
	public final int op;
	
	public BinaryOperatorNode(int op) {
		// super(...) must run first, so the type is computed from the parameter by a static helper
		// rather than from the field, which is still unset at this point.
		super(operatorTypeFor(op));
		this.op = op;
	}

	// Op codes: 1 &&, 2 <=, 3 ==, 4 >=, 5 -, 6 %, 7 ||, 8 <, 9 /, 10 !=, 11 *, anything else >
	private static OperatorType operatorTypeFor(int op) {
		// Op 0, which evaluate treats as greater-than, reaches the default here and gets GT.
		switch(op) {
			case 1:
				return OperatorType.DOUBLE_AMP;
			case 7:
				return OperatorType.DOUBLE_BAR;
			case 3:
				return OperatorType.EQ;
			case 4:
				return OperatorType.GT_EQ;
			case 2:
				return OperatorType.LT_EQ;
			case 8:
				return OperatorType.LT;
			case 10:
				return OperatorType.NOT_EQ;
			case 5:
				return OperatorType.MINUS;
			case 11:
				return OperatorType.MULTI;
			case 9:
				return OperatorType.DIVISION;
			case 6:
				return OperatorType.MOD;
			default:
				return OperatorType.GT;
		}
	}

	@Override
	public final Object evaluate(Map context) {
		// Every branch evaluates left before right. The default label's position in the middle of
		// the switch does not affect matching, so cases 9, 6, 1 and 7 below still get their own
		// branches.
		switch (op) {
			// Greater-than. A null on either side yields null rather than false, and right is not
			// evaluated when left is null. Right is cast to Number, so a non-numeric right throws
			// ClassCastException, while left is passed on uncast.
			case 0: {
				Object l = left.evaluate(context);
				if (l == null) {
					return null;
				}
				Object r = right.evaluate(context);
				if (r == null) {
					return null;
				}
				return ComparableUtils.isGreaterThan(l, (Number) r);
			}
			// Greater-or-equal is computed as the negation of the same less-than check that case 8
			// uses.
			case 4: {
				Object l = left.evaluate(context);
				if (l == null) {
					return null;
				}
				Object r = right.evaluate(context);
				if (r == null) {
					return null;
				}
				return !ColorParser.isLessThan(l, (Number) r);
			}
			case 8: {
				Object l = left.evaluate(context);
				if (l == null) {
					return null;
				}
				Object r = right.evaluate(context);
				if (r == null) {
					return null;
				}
				return ColorParser.isLessThan(l, (Number) r);
			}
			// Less-or-equal is computed as the negation of the greater-than check that case 0
			// uses.
			case 2: {
				Object l = left.evaluate(context);
				if (l == null) {
					return null;
				}
				Object r = right.evaluate(context);
				if (r == null) {
					return null;
				}
				return !ComparableUtils.isGreaterThan(l, (Number) r);
			}
			// Equality always evaluates both sides. null == null is true and null against a value
			// is false. Two Numbers go to NumberUtils instead of equals because, for example,
			// Integer 1 equals Long 1 is false.
			case 3: {
				Object l = left.evaluate(context);
				Object r = right.evaluate(context);
				if (l == null && r == null) {
					return Boolean.TRUE;
				}
				if (l == null && r != null) {
					return Boolean.FALSE;
				}
				if (l != null && r == null) {
					return Boolean.FALSE;
				}
				if (l instanceof Number && r instanceof Number) {
					return NumberUtils.numbersEqual((Number) l, (Number) r);
				}
				// Non-numeric pairs use l.equals(r), so a Number compared with a String gives
				// false.
				return Boolean.valueOf(l.equals(r));
			}
			// Inequality mirrors case 3 with every result inverted, so null != null is false.
			case 10: {
				Object l = left.evaluate(context);
				Object r = right.evaluate(context);
				if (l == null && r == null) {
					return Boolean.FALSE;
				}
				if (l == null && r != null) {
					return Boolean.TRUE;
				}
				if (l != null && r == null) {
					return Boolean.TRUE;
				}
				if (l instanceof Number && r instanceof Number) {
					return !NumberUtils.numbersEqual((Number) l, (Number) r);
				}
				return Boolean.valueOf(!l.equals(r));
			}
			// Subtraction. int with long gives long, anything with float gives float, and anything
			// with double gives double. For example, Integer 7 - Double 2.5 returns Double 4.5,
			// and Long 10 - Short 3 returns Long 7.
			case 5: {
				Object l = left.evaluate(context);
				if (l == null) {
					return null;
				}
				Object r = right.evaluate(context);
				if (r == null) {
					return null;
				}
				Number l2 = (Number) l;
				Number r2 = (Number) r;
				// Short and Byte are widened to int, so Byte 5 - Byte 3 returns Integer 2.
				if (l2 instanceof Integer
						|| l2 instanceof Short || l2 instanceof Byte) {
					int i = l2.intValue();
					if (r2 instanceof Integer
							|| r2 instanceof Short || r2 instanceof Byte) {
						// int arithmetic wraps on overflow: Integer.MIN_VALUE - 1 returns
						// Integer.MAX_VALUE.
						return i - r2.intValue();
					} else if (r2 instanceof Long) {
						return i - r2.longValue();
					} else if (r2 instanceof Float) {
						return i - r2.floatValue();
					} else if (r2 instanceof Double) {
						return i - r2.doubleValue();
					}
				} else if (l2 instanceof Long) {
					long j = l2.longValue();
					if (r2 instanceof Integer
							|| r2 instanceof Short || r2 instanceof Byte) {
						return j - r2.intValue();
					} else if (r2 instanceof Long) {
						return j - r2.longValue();
					} else if (r2 instanceof Float) {
						return j - r2.floatValue();
					} else if (r2 instanceof Double) {
						return j - r2.doubleValue();
					}
				} else if (l2 instanceof Float) {
					float k = l2.floatValue();
					if (r2 instanceof Integer
							|| r2 instanceof Short || r2 instanceof Byte) {
						return k - r2.intValue();
					} else if (r2 instanceof Long) {
						return k - r2.longValue();
					} else if (r2 instanceof Float) {
						return k - r2.floatValue();
					} else if (r2 instanceof Double) {
						return k - r2.doubleValue();
					}
				} else if (l instanceof Double) {
					double d1 = l2.doubleValue();
					if (r2 instanceof Integer
							|| r2 instanceof Short || r2 instanceof Byte) {
						return d1 - r2.intValue();
					} else if (r2 instanceof Long) {
						return d1 - r2.longValue();
					} else if (r2 instanceof Float) {
						return d1 - r2.floatValue();
					} else if (r2 instanceof Double) {
						return d1 - r2.doubleValue();
					}
				} else {
					// Reached when left is a Number outside the four handled groups, such as
					// BigDecimal; the message is built from the left operand.
					throw new UnsupportedOperationException(SdkUtils.concatClassName(l2,
							"This type of addition operation is not supported"));
				}
				// Reached when left matched a group but right fell through all four inner checks;
				// the message is built from the right operand.
				throw new UnsupportedOperationException(SdkUtils.concatClassName(r2,
						"This type of addition operation is not supported"));
			}
			// Multiplication: op 11 lands in this default branch. It uses the same promotion as
			// case 5, so Integer 3 * Float 1.5f returns Float 4.5. Integer 65536 * 65536 wraps to
			// 0.
			default: {
				Object l = left.evaluate(context);
				if (l == null) {
					return null;
				}
				Object r = right.evaluate(context);
				if (r == null) {
					return null;
				}
				Number l2 = (Number) l;
				Number r2 = (Number) r;
				if (l2 instanceof Integer
						|| l2 instanceof Short || l2 instanceof Byte) {
					int i = l2.intValue();
					if (r2 instanceof Integer
							|| r2 instanceof Short || r2 instanceof Byte) {
						return i * r2.intValue();
					} else if (r2 instanceof Long) {
						return i * r2.longValue();
					} else if (r2 instanceof Float) {
						return i * r2.floatValue();
					} else if (r2 instanceof Double) {
						return i * r2.doubleValue();
					}
				} else if (l2 instanceof Long) {
					long j = l2.longValue();
					if (r2 instanceof Integer
							|| r2 instanceof Short || r2 instanceof Byte) {
						return j * r2.intValue();
					} else if (r2 instanceof Long) {
						return j * r2.longValue();
					} else if (r2 instanceof Float) {
						return j * r2.floatValue();
					} else if (r2 instanceof Double) {
						return j * r2.doubleValue();
					}
				} else if (l2 instanceof Float) {
					float k = l2.floatValue();
					if (r2 instanceof Integer
							|| r2 instanceof Short || r2 instanceof Byte) {
						return k * r2.intValue();
					} else if (r2 instanceof Long) {
						return k * r2.longValue();
					} else if (r2 instanceof Float) {
						return k * r2.floatValue();
					} else if (r2 instanceof Double) {
						return k * r2.doubleValue();
					}
				} else if (l instanceof Double) {
					double d1 = l2.doubleValue();
					if (r2 instanceof Integer
							|| r2 instanceof Short || r2 instanceof Byte) {
						return d1 * r2.intValue();
					} else if (r2 instanceof Long) {
						return d1 * r2.longValue();
					} else if (r2 instanceof Float) {
						return d1 * r2.floatValue();
					} else if (r2 instanceof Double) {
						return d1 * r2.doubleValue();
					}
				} else {
					throw new UnsupportedOperationException(SdkUtils.concatClassName(l2,
							"This type of addition operation is not supported"));
				}
				throw new UnsupportedOperationException(SdkUtils.concatClassName(r2,
						"This type of addition operation is not supported"));
			}
			// Division. Two integral operands truncate toward zero: 7 / 2 returns 3 and -7 / 2
			// returns -3. An integral zero divisor throws ArithmeticException, while a floating
			// operand gives Infinity or NaN instead, so Integer 1 / Double 0.0 returns Infinity.
			case 9: {
				Object l = left.evaluate(context);
				if (l == null) {
					return null;
				}
				Object r = right.evaluate(context);
				if (r == null) {
					return null;
				}
				Number l2 = (Number) l;
				Number r2 = (Number) r;
				if (l2 instanceof Integer
						|| l2 instanceof Short || l2 instanceof Byte) {
					int i = l2.intValue();
					if (r2 instanceof Integer
							|| r2 instanceof Short || r2 instanceof Byte) {
						return i / r2.intValue();
					} else if (r2 instanceof Long) {
						return i / r2.longValue();
					} else if (r2 instanceof Float) {
						return i / r2.floatValue();
					} else if (r2 instanceof Double) {
						return i / r2.doubleValue();
					}
				} else if (l2 instanceof Long) {
					long j = l2.longValue();
					if (r2 instanceof Integer
							|| r2 instanceof Short || r2 instanceof Byte) {
						return j / r2.intValue();
					} else if (r2 instanceof Long) {
						return j / r2.longValue();
					} else if (r2 instanceof Float) {
						return j / r2.floatValue();
					} else if (r2 instanceof Double) {
						return j / r2.doubleValue();
					}
				} else if (l2 instanceof Float) {
					float k = l2.floatValue();
					if (r2 instanceof Integer
							|| r2 instanceof Short || r2 instanceof Byte) {
						return k / r2.intValue();
					} else if (r2 instanceof Long) {
						return k / r2.longValue();
					} else if (r2 instanceof Float) {
						return k / r2.floatValue();
					} else if (r2 instanceof Double) {
						return k / r2.doubleValue();
					}
				} else if (l instanceof Double) {
					double d1 = l2.doubleValue();
					if (r2 instanceof Integer
							|| r2 instanceof Short || r2 instanceof Byte) {
						return d1 / r2.intValue();
					} else if (r2 instanceof Long) {
						return d1 / r2.longValue();
					} else if (r2 instanceof Float) {
						return d1 / r2.floatValue();
					} else if (r2 instanceof Double) {
						return d1 / r2.doubleValue();
					}
				} else {
					throw new UnsupportedOperationException(SdkUtils.concatClassName(l2,
							"This type of addition operation is not supported"));
				}
				throw new UnsupportedOperationException(SdkUtils.concatClassName(r2,
						"This type of addition operation is not supported"));
			}
			// Remainder. The sign follows the dividend, so -7 % 3 returns -1, and Double 7.5 %
			// Integer 2 returns Double 1.5. An integral zero divisor throws ArithmeticException,
			// while a floating operand gives NaN.
			case 6: {
				Object l = left.evaluate(context);
				if (l == null) {
					return null;
				}
				Object r = right.evaluate(context);
				if (r == null) {
					return null;
				}
				Number l2 = (Number) l;
				Number r2 = (Number) r;
				if (l2 instanceof Integer
						|| l2 instanceof Short || l2 instanceof Byte) {
					int i = l2.intValue();
					if (r2 instanceof Integer
							|| r2 instanceof Short || r2 instanceof Byte) {
						return i % r2.intValue();
					} else if (r2 instanceof Long) {
						return i % r2.longValue();
					} else if (r2 instanceof Float) {
						return i % r2.floatValue();
					} else if (r2 instanceof Double) {
						return i % r2.doubleValue();
					}
				} else if (l2 instanceof Long) {
					long j = l2.longValue();
					if (r2 instanceof Integer
							|| r2 instanceof Short || r2 instanceof Byte) {
						return j % r2.intValue();
					} else if (r2 instanceof Long) {
						return j % r2.longValue();
					} else if (r2 instanceof Float) {
						return j % r2.floatValue();
					} else if (r2 instanceof Double) {
						return j % r2.doubleValue();
					}
				} else if (l2 instanceof Float) {
					float k = l2.floatValue();
					if (r2 instanceof Integer
							|| r2 instanceof Short || r2 instanceof Byte) {
						return k % r2.intValue();
					} else if (r2 instanceof Long) {
						return k % r2.longValue();
					} else if (r2 instanceof Float) {
						return k % r2.floatValue();
					} else if (r2 instanceof Double) {
						return k % r2.doubleValue();
					}
				} else if (l instanceof Double) {
					double d1 = l2.doubleValue();
					if (r2 instanceof Integer
							|| r2 instanceof Short || r2 instanceof Byte) {
						return d1 % r2.intValue();
					} else if (r2 instanceof Long) {
						return d1 % r2.longValue();
					} else if (r2 instanceof Float) {
						return d1 % r2.floatValue();
					} else if (r2 instanceof Double) {
						return d1 % r2.doubleValue();
					}
				} else {
					throw new UnsupportedOperationException(SdkUtils.concatClassName(l2,
							"This type of addition operation is not supported"));
				}
				throw new UnsupportedOperationException(SdkUtils.concatClassName(r2,
						"This type of addition operation is not supported"));
			}
			// Logical AND. It returns the Boolean from isTruthy, not the operand itself, and never
			// evaluates right when left is not truthy.
			case 1: {
				Object l = left.evaluate(context);
				if (!Truthiness.isTruthy(l)) {
					return false;
				}
				Object r = right.evaluate(context);
				return Truthiness.isTruthy(r);
			}
			// Logical OR. It returns true without evaluating right when left is truthy; otherwise
			// the result is right's truthiness.
			case 7: {
				Object l = left.evaluate(context);
				if (Truthiness.isTruthy(l)) {
					return true;
				}
				Object r = right.evaluate(context);
				return Truthiness.isTruthy(r);
			}
		}
	}

	@Override
	public final String toString() {
		// All three branches return the superclass text, so the output does not depend on op.
		switch (op) {
			case 1:
				return super.getText();
			case 7:
				return super.getText();
			default:
				return super.getText();
		}
	}
}
