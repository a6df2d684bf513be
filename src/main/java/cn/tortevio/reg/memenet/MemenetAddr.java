/*
 * Declares an empty interface with no constants or methods.
 */
package cn.tortevio.reg.memenet;

public interface MemenetAddr {
}
