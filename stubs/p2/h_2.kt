// Stand-in for the runtime's unit type: h_2.a is its one value.
package p2

enum class h_2 { a }
