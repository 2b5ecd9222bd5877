// Stand-in for BlurView's BlurAlgorithm (eightbitlab.com.blurview): the blur a BlurView is set up with.
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
