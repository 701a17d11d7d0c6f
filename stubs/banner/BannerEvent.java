// Stand-in for the InMobi SDK's banner event (renamed copy, package banner); only its type is used.
package banner;

public class BannerEvent {
}
