/*
 * Converts one path command letter and its already parsed numbers into PathNodeType nodes,
 * appended to the caller's list. Lowercase letters give relative nodes and uppercase letters give
 * absolute ones. Each command reads its arguments in fixed-size groups: two for moves, lines and
 * smooth quadratics; one for horizontal and vertical; four for smooth cubics and quadratics; six
 * for cubics; and seven for arcs. Only the first argsSize entries of args are read.
 */
package unnamed

import unnamed.PathNodeType.*

object PathDataParser {
    // When argsSize is too small for one group, it appends nothing and returns. Trailing values
    // that do not fill a whole group are dropped: for 'c' with argsSize 13, lastPos is 7, so
    // groups start at 0 and 6, and value 12 is ignored.
    @JvmStatic
    fun addCommands(c: Char, list: ArrayList<PathNodeType>, args: FloatArray, argsSize: Int) {
        // Close takes no arguments, so for z or Z every element of args is ignored and exactly one
        // Close is added.
        if (c != 'z' && c != 'Z') {
            var lineIndex = 2
            var index = 0

            // A move's first pair becomes the move, and each further pair becomes a line of the
            // same kind. For example, 'm' with argsSize 6 yields RelativeMoveTo(args[0], args[1]),
            // then a RelativeLineTo for the pairs at 2 and 4.
            if (c == 'm') {
                val lastPos = argsSize - 2
                // With fewer than two values lastPos is negative, so not even the move is added.
                if (0 <= lastPos) {
                    list.add(RelativeMoveTo(args[0], args[1]))
                    while (lineIndex <= lastPos) {
                        list.add(RelativeLineTo(args[lineIndex + 0], args[lineIndex + 1]))
                        lineIndex += 2
                    }
                }
                return
            }

            if (c == 'M') {
                val lastPos = argsSize - 2
                if (0 <= lastPos) {
                    list.add(AbsoluteMoveTo(args[0 + 0], args[0 + 1]))
                    var absoluteLineIndex = 2
                    while (absoluteLineIndex <= lastPos) {
                        list.add(AbsoluteLineTo(args[absoluteLineIndex + 0], args[absoluteLineIndex + 1]))
                        absoluteLineIndex += 2
                    }
                }
                return
            }

            if (c == 'l') {
                val lastPos = argsSize - 2
                // index starts at 0 and steps by the group size, so a pair is read only while both
                // of its values lie below argsSize.
                while (index <= lastPos) {
                    list.add(RelativeLineTo(args[index + 0], args[index + 1]))
                    index += 2
                }
                return
            }

            if (c == 'L') {
                val lastPos = argsSize - 2
                while (index <= lastPos) {
                    list.add(AbsoluteLineTo(args[index + 0], args[index + 1]))
                    index += 2
                }
                return
            }

            if (c == 'h') {
                // Single-value commands use every argument, one node per value.
                val lastPos = argsSize - 1
                while (index <= lastPos) {
                    list.add(RelativeHorizontal(args[index + 0]))
                    index += 1
                }
                return
            }

            if (c == 'H') {
                val lastPos = argsSize - 1
                while (index <= lastPos) {
                    list.add(AbsoluteHorizontal(args[index + 0]))
                    index += 1
                }
                return
            }

            if (c == 'v') {
                val lastPos = argsSize - 1
                while (index <= lastPos) {
                    list.add(RelativeVertical(args[index + 0]))
                    index += 1
                }
                return
            }

            if (c == 'V') {
                val lastPos = argsSize - 1
                while (index <= lastPos) {
                    list.add(AbsoluteVertical(args[index + 0]))
                    index += 1
                }
                return
            }

            if (c == 'c') {
                val lastPos = argsSize - 6
                while (index <= lastPos) {
                    list.add(RelativeCubic(args[index + 0], args[index + 1], args[index + 2], args[index + 3], args[index + 4], args[index + 5]))
                    index += 6
                }
                return
            }

            if (c == 'C') {
                val lastPos = argsSize - 6
                while (index <= lastPos) {
                    list.add(AbsoluteCubic(args[index + 0], args[index + 1], args[index + 2], args[index + 3], args[index + 4], args[index + 5]))
                    index += 6
                }
                return
            }

            if (c == 's') {
                // Smooth cubics and both quadratic kinds share this four-value grouping.
                val lastPos = argsSize - 4
                while (index <= lastPos) {
                    list.add(RelativeSmoothCubic(args[index + 0], args[index + 1], args[index + 2], args[index + 3]))
                    index += 4
                }
                return
            }

            if (c == 'S') {
                val lastPos = argsSize - 4
                while (index <= lastPos) {
                    list.add(AbsoluteSmoothCubic(args[index + 0], args[index + 1], args[index + 2], args[index + 3]))
                    index += 4
                }
                return
            }

            if (c == 'q') {
                val lastPos = argsSize - 4
                while (index <= lastPos) {
                    list.add(RelativeQuadratic(args[index + 0], args[index + 1], args[index + 2], args[index + 3]))
                    index += 4
                }
                return
            }

            if (c == 'Q') {
                val lastPos = argsSize - 4
                while (index <= lastPos) {
                    list.add(AbsoluteQuadratic(args[index + 0], args[index + 1], args[index + 2], args[index + 3]))
                    index += 4
                }
                return
            }

            if (c == 't') {
                val lastPos = argsSize - 2
                while (index <= lastPos) {
                    list.add(RelativeSmoothQuadratic(args[index + 0], args[index + 1]))
                    index += 2
                }
                return
            }

            if (c == 'T') {
                val lastPos = argsSize - 2
                while (index <= lastPos) {
                    list.add(AbsoluteSmoothQuadratic(args[index + 0], args[index + 1]))
                    index += 2
                }
                return
            }

            if (c == 'a') {
                val lastPos = argsSize - 7
                var arcIndex = 0

                // Each arc reads seven values. The two flag values become Booleans by comparing
                // unequal to 0.0f, so 1.0f and 0.5f both give true.
                while (arcIndex <= lastPos) {
                    // The fourth and fifth values are the large-arc and sweep flags
                    val node = PathNodeType.RelativeArc(args[arcIndex + 0], args[arcIndex + 1], args[arcIndex + 2],
                        args[arcIndex + 3].compareTo(0.0f) != 0, args[arcIndex + 4].compareTo(0.0f) != 0,
                        args[arcIndex + 5], args[arcIndex + 6]
                    )
                    list.add(node)

                    arcIndex += 7
                }

                return
            }

            if (c == 'A') {
                val lastPos = argsSize - 7
                var arcIndex = 0

                // Same seven-value grouping as the relative arc, producing AbsoluteArc nodes.
                while (arcIndex <= lastPos) {
                    val node = PathNodeType.AbsoluteArc(args[arcIndex + 0], args[arcIndex + 1], args[arcIndex + 2],
                        args[arcIndex + 3].compareTo(0.0f) != 0, args[arcIndex + 4].compareTo(0.0f) != 0,
                        args[arcIndex + 5], args[arcIndex + 6]
                    )
                    list.add(node)
                    arcIndex += 7
                }
                return
            }

            // Any letter not matched above, including whitespace or digits, throws here and leaves
            // the list unchanged.
            throw IllegalArgumentException("Unknown command for: $c")
        }
        list.add(Close)
    }
}
