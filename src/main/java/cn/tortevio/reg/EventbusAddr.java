/*
 * Declares an empty interface with no constants or methods.
 */
package cn.tortevio.reg;

public interface EventbusAddr {
}
