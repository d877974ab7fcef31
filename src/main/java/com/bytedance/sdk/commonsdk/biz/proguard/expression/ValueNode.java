/*
 * Leaf of the expression tree holding a literal number, a true, false or null keyword, an operator
 * token or an identifier, with kind deciding how value is read. The string constructor parses
 * literals, and the enum constructor stores a token as given. Only number and keyword leaves
 * evaluate; operator and identifier leaves throw. getType, getText and toString cast value
 * according to kind.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.expression;

import com.bytedance.sdk.commonsdk.biz.proguard.node.ExpressionNode;
import com.bytedance.sdk.commonsdk.biz.proguard.token.Identifier;
import com.bytedance.sdk.commonsdk.biz.proguard.token.NodeKind;
import com.bytedance.sdk.commonsdk.biz.proguard.token.NodeType;
import com.bytedance.sdk.commonsdk.biz.proguard.token.OperatorType;

import java.util.Map;

/**
 * 内容
 * kind: 0 数字, 1 运算符, 2 关键字(true/false/null), 其他 标识符
 */
public final class ValueNode implements ExpressionNode {

	public final int kind;

	/**
	 * The runtime type follows kind: Number for 0, Boolean or null for 2, OperatorType for 1, and
	 * Identifier otherwise. Any other pairing makes getType or getText throw ClassCastException.
	 */
	public Object value;
	
	public ValueNode(Enum value, int kind) {
		this.kind = kind;
		this.value = value;
	}
	
	public ValueNode(String text, int kind) {
		this.kind = kind;
		
		// Keywords match case-insensitively, so "TRUE" and "Null" are accepted; any other text
		// throws IllegalArgumentException.
		if (kind == 2) {
			if (text.equalsIgnoreCase("true")) {
				value = Boolean.TRUE;
			} else if (text.equalsIgnoreCase("false")) {
				value = Boolean.FALSE;
			} else if (text.equalsIgnoreCase("null")) {
				value = null;
			} else {
				throw new IllegalArgumentException();
			}
		} else {
			// Every kind other than 2 is parsed as a number here. Dotted text becomes a Float, so
			// "3.5" gives Float 3.5. Text beyond float range, such as "1.0E39", parses to Infinity
			// and is reparsed as a Double.
			if (text.indexOf('.')>=0) {
				Float f = Float.valueOf(text);
				value = f;
				if (Float.isInfinite(f)) {
					value = Double.valueOf(text);
				}
			} else {
				// Text without a dot tries int first, so "2147483648" overflows and becomes Long.
				// Text beyond long range, or a form such as "1e5", throws NumberFormatException.
				try {
					value = Integer.valueOf(text);
				} catch(NumberFormatException e) {
					value = Long.valueOf(text);
				}
			}
		}
	}

	@Override
	public final Object evaluate(Map context) {
		// The context map is not read. Only kinds 0 and 2 produce a value; kind 2 can return null.
		switch (this.kind) {
			default:
				throw new UnsupportedOperationException();
			case 0:
				return (Number) value;
			case 1:
				throw new UnsupportedOperationException();
			case 2:
				return value;
		}
	}

	@Override
	public final NodeType getType() {
		switch (this.kind) {
			case 1:
				return (OperatorType) value;
			case 0:
				return NodeKind.NUMBER;
			case 2:
				return NodeKind.CONSTANT;
			default:
				return (Identifier) value;
		}
	}

	@Override
	public final String getText() {
		switch (this.kind) {
			case 1:
				return ((OperatorType) value).getSymbol();
			case 0:
				return ((Number) value).toString();
			case 2:
				// A null keyword prints as "NULL" instead of throwing.
				return value != null ? value.toString() : "NULL";
			default:
				return ((Identifier) value).getName();
		}
	}

	@Override
	public final String toString() {
		switch (this.kind) {
			case 2:
				return "KeywordNode [keywordValue=" + value + "]";
			default:
				return getText();
		}
	}
}
