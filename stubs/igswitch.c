/* Stand-in for the native game engine (not rebuilt): an empty library. */
